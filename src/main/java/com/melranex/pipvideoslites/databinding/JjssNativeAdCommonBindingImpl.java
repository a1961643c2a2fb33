/*
 * Concrete binding for jjss_native_ad_common. It locates three views once and tracks pending
 * rebinds with one dirty flag. mapBindings fills a four-slot array with the root at index 0 and
 * each id'd view at the index from sViewsWithIds. The private constructor casts slots 1 to 3 into
 * the parent's fields in its own argument order. Binding passes only clear the flag, because the
 * layout has no variables.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melranex.pipvideoslites.R;

public class JjssNativeAdCommonBindingImpl extends JjssNativeAdCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these slots out of index order: container is 1, but
        // custom_progress4 (slot 3) is passed before ivOverOneView (slot 2), matching the parent's
        // parameter order.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivOverOneView, 2);
        sViewsWithIds.put(R.id.custom_progress4, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public JjssNativeAdCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JjssNativeAdCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag after mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and ignored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does here; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
