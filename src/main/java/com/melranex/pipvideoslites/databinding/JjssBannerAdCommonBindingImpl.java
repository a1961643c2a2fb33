/*
 * Concrete binding for jjss_banner_ad_common. It locates its views once, at construction, and
 * tracks whether a rebind is pending in a single dirty-flag word. mapBindings walks the root's
 * tree and fills a six-slot array, with the root at index 0 and each id'd view at the index
 * registered in sViewsWithIds. The private constructor hands slots 1 to 5 to the parent's fields.
 * The layout has no variables or observed fields, so executing bindings does nothing but clear the
 * flag.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melranex.pipvideoslites.R;

public class JjssBannerAdCommonBindingImpl extends JjssBannerAdCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot, and each slot must match the bindings[] index cast
        // in the private constructor. For example, custom_progress4 maps to 5 and is read back as
        // the SWACircleProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adLAyout, 1);
        sViewsWithIds.put(R.id.text_ad, 2);
        sViewsWithIds.put(R.id.adViewLayout, 3);
        sViewsWithIds.put(R.id.Image_overlayadview, 4);
        sViewsWithIds.put(R.id.custom_progress4, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public JjssBannerAdCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root plus the five mapped views and must stay in step with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JjssBannerAdCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: 1 means a rebind is pending and 0 means bound.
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
        // No variables exist for this layout, so any id is reported as set and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
