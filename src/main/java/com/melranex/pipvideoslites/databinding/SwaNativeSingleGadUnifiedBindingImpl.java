/*
 * Hands swa_native_single_gad_unified's nine ad views to SwaNativeSingleGadUnifiedBinding.
 * mapBindings gathers them into a ten-slot array indexed by sViewsWithIds, the private constructor
 * casts each slot into the order the base constructor expects, and mDirtyFlags shows whether a
 * rebind is still pending. Mapping happens before delegation because the base fields are final and
 * set only through super. invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings only clears that mark.
 */
package com.melranex.pipvideoslites.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.melranex.pipvideoslites.R;

/**
 * Native ad layout with no variables or expressions, so binding only clears its dirty state.
 */
public class SwaNativeSingleGadUnifiedBindingImpl extends SwaNativeSingleGadUnifiedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run; it is guarded by the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root; the others follow the views' order in swa_native_single_gad_unified.xml.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_app_icon, 1);
        sViewsWithIds.put(R.id.ad_headline, 2);
        sViewsWithIds.put(R.id.ad_advertiser, 3);
        sViewsWithIds.put(R.id.ad_stars, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.ad_price, 7);
        sViewsWithIds.put(R.id.ad_store, 8);
        sViewsWithIds.put(R.id.ad_call_to_action, 9);
    }

    public SwaNativeSingleGadUnifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus slots 1 to 9 from the table; the count has to exceed the
        // largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SwaNativeSingleGadUnifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is alphabetical by field, not by slot. For example, adHeadline is
        // fifth and takes bindings[2], the slot given to ad_headline.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatButton) bindings[9],
                (AppCompatTextView) bindings[2],
                (MediaView) bindings[6],
                (AppCompatTextView) bindings[7],
                (RatingBar) bindings[4],
                (AppCompatTextView) bindings[8]);
        // -1 marks every bit dirty until invalidateAll sets the value to exactly 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requested after leaving the lock; the library schedules executeBindings in response.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction invalidateAll has set 1, so this returns true
            // until the first binding pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a field change never needs a rebind.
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
