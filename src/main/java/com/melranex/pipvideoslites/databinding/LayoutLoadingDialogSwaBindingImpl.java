/*
 * Binds layout_loading_dialog_swa. mapBindings collects the root and the two views that have ids
 * into a three-slot array, the private constructor passes slots 1 and 2 to the base class, and
 * mDirtyFlags records whether a rebind is pending. invalidateAll sets the flag and requests a
 * rebind; executeBindings clears it and does nothing else.
 */
package com.melranex.pipvideoslites.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

/**
 * Loading dialog with no variables or expressions, so binding only clears its dirty state.
 */
public class LayoutLoadingDialogSwaBindingImpl extends LayoutLoadingDialogSwaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 1 while a rebind is pending and 0 after executeBindings; every read and write holds the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root; the others follow the views' order in layout_loading_dialog_swa.xml.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
    }

    public LayoutLoadingDialogSwaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers root slot 0 plus slots 1 and 2; the array must be long enough for the highest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLoadingDialogSwaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: progressBar comes from bindings[1] and tvMessage from
        // bindings[2].
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 sets every bit until invalidateAll narrows it to the single used bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released; the library then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after invalidateAll this returns true, and after executeBindings runs
            // it returns false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
