/*
 * Implements the data binding for the maintenance layout, which has no expressions of its own and
 * only forwards work to its included native-ad binding. The constructor calls mapBindings with the
 * static include and id tables to fill a six-slot array of views, then passes the typed slots to
 * the abstract parent. Pending work is tracked in mDirtyFlags: bit 0 marks a change in the nested
 * binding, and bit 1 marks a full rebind. invalidateAll, setLifecycleOwner and executeBindings
 * each also act on nadView, so the outer and nested bindings stay in step.
 */
package com.melranex.pipvideoslites.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.BR;

public class ActivitySwaMaintenanceBindingImpl extends ActivitySwaMaintenanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots. Slot 1, the LinearLayout, contains the jjss_native_ad_common
        // include, and that include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"jjss_native_ad_common"}
            , new int[] {2}
            , new int[] {com.melranex.pipvideoslites.R.layout.jjss_native_ad_common});
        // These id-to-slot entries place card_view_discripton in slot 3, description in slot 4 and
        // btnContact in slot 5, which is the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melranex.pipvideoslites.R.id.card_view_discripton, 3);
        sViewsWithIds.put(com.melranex.pipvideoslites.R.id.description, 4);
        sViewsWithIds.put(com.melranex.pipvideoslites.R.id.btnContact, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySwaMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySwaMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only nadView, with local field id 0 as
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR sets only the full-rebind bit. The nested binding is
                // invalidated before requestRebind so both are dirty when the rebind runs.
                mDirtyFlags = 0x2L;
        }
        nadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending. Otherwise the
            // nested binding's state decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included ad binding observes the same lifecycle as this one.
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
    /**
     * Only a BR._all change from the nested binding sets bit 0 and reports a change. Any other
     * field id is ignored.
     */
    private boolean onChangeNadView(com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBinding NadView, int fieldId) {
        switch (fieldId) {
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
            // All flags are cleared first, then the nested binding runs its own pending bindings.
            // This class has no expressions to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nadView
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
