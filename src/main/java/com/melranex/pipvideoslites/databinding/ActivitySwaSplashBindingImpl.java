/*
 * Concrete binding for the splash layout, which declares no variables and no observed fields.
 * Construction maps the tree's views into three slots, hands the logo and progress bar to the base
 * class and marks everything dirty. Because there is nothing to bind, `executeBindings` only
 * clears the dirty flag, and `hasPendingBindings` reports true until that happens.
 */
package com.melranex.pipvideoslites.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public class ActivitySwaSplashBindingImpl extends ActivitySwaSplashBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the array built by `mapBindings`: the logo goes to slot
        // 1 and the progress bar to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.splashProgress, 2);
    }

    public ActivitySwaSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 holds the root and slots 1 and 2 the views listed in
        // `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySwaSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ProgressBar) bindings[2]);
        // Starts with every bit set, so the binding counts as pending until `invalidateAll` below
        // replaces this with its single flag.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped, so the tag is not read again as
        // layout data.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag this binding uses; it means a full rebind is due.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work there is, so `hasPendingBindings` returns false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
