/*
 * Declares the typed data binding for the activity_swa_start layout, exposing its start button and
 * the included ad layout's binding. The static factories fill in the default component where it is
 * absent and reach `ViewDataBinding.inflateInternal` or `bind`, always with the activity_swa_start
 * layout id, casting the result to this type. The constructor links the included binding to this
 * one, so the two rebind together. The class is abstract; the library supplies the concrete
 * subclass for this layout.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public abstract class ActivitySwaStartBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnStart;

    /**
     * Binding of the included jjss_native_ad_common layout, not a plain view; its own views are
     * reached through this field.
     */
    @NonNull
    public final JjssNativeAdCommonBinding nadView;

    protected ActivitySwaStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnStart, JjssNativeAdCommonBinding nadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.nadView = nadView;
        // Makes this binding the container of the included one, so rebind requests from the ad
        // layout are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.nadView);
    }

    @NonNull
    public static ActivitySwaStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Preferred entry point when a parent is available; only the default component is added
        // before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwaStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All `inflate` paths end here with the layout id fixed, so every instance comes from the
        // activity_swa_start layout.
        return ViewDataBinding.<ActivitySwaStartBinding>inflateInternal(inflater, R.layout.activity_swa_start, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivitySwaStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: the tree stays detached until the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwaStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySwaStartBinding>inflateInternal(inflater, R.layout.activity_swa_start, null,
                false, component);
    }

    @NonNull
    public static ActivitySwaStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwaStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when `view` is the root of an activity_swa_start tree, since the
        // library picks the subclass by layout id.
        return (ActivitySwaStartBinding) bind(component, view, R.layout.activity_swa_start);
    }
}
