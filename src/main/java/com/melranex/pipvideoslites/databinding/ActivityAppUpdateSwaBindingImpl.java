/*
 * Concrete binding for the app-update screen. Two static tables describe the layout for
 * mapBindings. sIncludes says that slot 1, the LinearLayout, includes jjss_native_ad_common at
 * slot 2. sViewsWithIds maps three view ids to slots 3 to 5. The constructor casts those slots
 * into fields, and mDirtyFlags tracks what needs rebinding: 0x1 for the ad view, 0x2 for data and
 * 0x4 for everything. executeBindings clears the flags and then rebinds only the included ad
 * binding.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melranex.pipvideoslites.BR;
import com.melranex.pipvideoslites.R;

public class ActivityAppUpdateSwaBindingImpl extends ActivityAppUpdateSwaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots in total: root 0, LinearLayout 1, include 2 and id'd views 3 to 5; this must
        // match the 6 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"jjss_native_ad_common"},
                new int[]{2},
                new int[]{R.layout.jjss_native_ad_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_discripton, 3);
        sViewsWithIds.put(R.id.update_description, 4);
        sViewsWithIds.put(R.id.btn_update, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityAppUpdateSwaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAppUpdateSwaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, because only the included nadView is observed, as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBinding) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The view has already been found by mapBindings, so its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // This replaces the initial -1L, which has all bits set, with 0x4, and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the "everything" bit, so a full pass follows.
            mDirtyFlags = 0x4L;
        }
        // Marks the included layout dirty too, so its views refresh in the same pass.
        nadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then defers to the included binding; either one being
            // dirty counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is routed to setData; any other id returns false, telling the caller it
        // was not handled.
        if (1 == variableId) {
            setData((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        // Only stores the value for getData; it sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The 0 matches local field 0, the included ad binding.
                return onChangeNadView((com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNadView(com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBinding NadView, int fieldId) {
        // Only a BR._all change marks bit 0x1 and reports true; a change to a single field returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the work runs, so a change arriving
            // mid-pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(nadView);
    }

    /* flag mapping
        flag 0 (0x1L): nadView
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
