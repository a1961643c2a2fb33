/*
 * Concrete binding for activity_start_bd_swa, a layout with no variables or expressions. The
 * constructor maps the tree once through mapBindings, using sViewsWithIds to place each identified
 * view at a fixed index, and passes those views to the parent. The dirty-flag methods only track
 * whether a rebind was requested, and executeBindings just clears that flag.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public class ActivityStartBdSwaBindingImpl extends ActivityStartBdSwaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1, and eight slots cover all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainRelative, 1);
        sViewsWithIds.put(R.id.adRL, 2);
        sViewsWithIds.put(R.id.banner_container, 3);
        sViewsWithIds.put(R.id.txtNoSpace, 4);
        sViewsWithIds.put(R.id.bottom_relative, 5);
        sViewsWithIds.put(R.id.text_onboarding_description, 6);
        sViewsWithIds.put(R.id.startButton, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStartBdSwaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStartBdSwaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not in sequence: adRL is slot 2 but comes first, because the
        // parent constructor lists its parameters in a different order from the map above.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and then records this binding on the root, so the view tree can be
        // matched to this object later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables that would need
                // separate dirty marks.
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
            // Nothing is written to the views, since the layout has no bound expressions; clearing
            // the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
