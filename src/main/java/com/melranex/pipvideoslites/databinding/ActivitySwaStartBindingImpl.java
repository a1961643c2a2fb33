/*
 * Concrete binding for the start layout, which has no variables of its own but contains the ad
 * layout as an included binding. Construction maps three slots, with the include in slot 1 and the
 * button in slot 2, then marks itself dirty. The include is watched as local field 0:
 * invalidation, pending checks and lifecycle owner changes are all forwarded to it. Executing
 * bindings clears this binding's flags and then runs the included binding's pending work.
 */
package com.melranex.pipvideoslites.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melranex.pipvideoslites.BR;
import com.melranex.pipvideoslites.R;

public class ActivitySwaStartBindingImpl extends ActivitySwaStartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    static {
        // Sized to the three slots; the include is declared on slot 0, the root, placing the
        // jjss_native_ad_common layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"jjss_native_ad_common"}, new int[] {1}, new int[] {R.layout.jjss_native_ad_common});
        sViewsWithIds = new SparseIntArray();
        // The start button is mapped to slot 2, matching the cast in the constructor below.
        sViewsWithIds.put(R.id.btnStart, 2);
    }

    public ActivitySwaStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySwaStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, id 0, which `onFieldChange`
        // maps to the included ad binding.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[2], (JjssNativeAdCommonBinding) bindings[1]);
        // Every bit is set until `invalidateAll` below narrows the flags to the rebind bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind of this binding, while bit value 1 is set by
            // `onChangeNadView`; both are cleared in `executeBindings`.
            this.mDirtyFlags = 2;
        }
        // Invalidates the include too, so a full refresh also reaches the ad layout's views.
        this.nadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the include counts as pending even when this binding's own
        // flags are clear.
        if (this.nadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any lifecycle-aware data inside it follows
        // this screen.
        this.nadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field, so any other id falls through and reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeNadView((JjssNativeAdCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNadView(JjssNativeAdCommonBinding object, int fieldId) {
        // Only the `BR._all` field id marks this binding dirty; any other id returns false and
        // leaves the flags untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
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
        // Runs after this binding's flags are cleared, so the included binding's pending work is
        // carried out as part of this pass.
        executeBindingsOn(this.nadView);
    }
}
