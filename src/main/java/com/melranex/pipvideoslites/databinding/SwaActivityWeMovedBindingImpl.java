/*
 * Connects the swa_activity_we_moved layout to its binding fields and keeps a dirty-flag word that
 * decides when a rebind is needed. The public constructor lets mapBindings fill a six-slot array
 * from the view tree, guided by the static include and id tables, and the private one passes those
 * slots up to the parent class. A whole-object change reported by the ad binding, or a call to
 * invalidateAll, sets a bit and leads to a rebind; executeBindings clears the bits and then runs
 * the ad binding's own pass.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melranex.pipvideoslites.BR;
import com.melranex.pipvideoslites.R;

public class SwaActivityWeMovedBindingImpl extends SwaActivityWeMovedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 holds the root, 1 the LinearLayout that contains the include, 2 the
        // included ad binding, and 3 to 5 the views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 holds one include of jjss_native_ad_common, whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"jjss_native_ad_common"},
            new int[] {2},
            new int[] {com.melranex.pipvideoslites.R.layout.jjss_native_ad_common});
        // Maps each remaining id to its slot, so bindings[3] is the card view, [4] the description
        // and [5] the button, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_discripton, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.btnCheck, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SwaActivityWeMovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwaActivityWeMovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as the nested ad binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the layout gave these views for mapBindings once mapping is done;
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1 alone, then invalidates the ad binding
                // too, so both are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        nadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this object has any flag set or the ad binding reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included ad binding observes the same lifecycle as this one.
        nadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNadView((com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNadView(com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBinding NadView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets flag 0; any other fieldId returns false and marks
            // nothing dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the nested pass, so a change raised during that pass sets a
            // fresh bit and counts as pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nadView
        flag 1 (0x2L): null
    flag mapping end*/
}
