/*
 * Declares the typed data binding for the activity_swa_splash layout, exposing its logo image and
 * splash progress bar. Every static factory reaches `ViewDataBinding`, either through
 * `inflateInternal` to build a new tree or through `bind` to attach to an existing one, and casts
 * the result to this type. The overloads without a component argument fill it in with
 * `DataBindingUtil.getDefaultComponent()`. The class is abstract; the instance actually returned
 * is a subclass picked by the data binding library for this layout.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public abstract class ActivitySwaSplashBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final ProgressBar splashProgress;

    /**
     * `_localFieldCount` is the number of observable fields the subclass watches; it is passed
     * straight to `ViewDataBinding`, which sizes its listener storage by it.
     */
    protected ActivitySwaSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView logo, ProgressBar splashProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.splashProgress = splashProgress;
    }

    @NonNull
    public static ActivitySwaSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Preferred entry point when a parent is available; only the component argument is filled
        // in before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwaSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both `inflate` paths end here, with the layout id fixed, so every instance of this class
        // is built from the activity_swa_splash layout.
        return ViewDataBinding.<ActivitySwaSplashBinding>inflateInternal(inflater, R.layout.activity_swa_splash, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivitySwaSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: the tree is built detached and the caller must attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwaSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySwaSplashBinding>inflateInternal(inflater, R.layout.activity_swa_splash, null,
                false, component);
    }

    @NonNull
    public static ActivitySwaSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwaSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when `view` is the root of an activity_swa_splash tree; the library
        // chooses the subclass from the layout id.
        return (ActivitySwaSplashBinding) bind(component, view, R.layout.activity_swa_splash);
    }
}
