/*
 * Stores the nine ad views of native_single_start_swa in public final fields, which are filled
 * once by the protected constructor, and provides static inflate and bind methods. All inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout's id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. bind attaches a binding to a view that already came from this layout instead of
 * inflating a new one.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.melranex.pipvideoslites.R;

/**
 * Data-binding base for native_single_start_swa: the views of one native ad, held by the UnifiedNativeAdView
 * that is the root's first child.
 */
public abstract class NativeSingleStartSwaBinding extends ViewDataBinding {
    /**
     * Each view field is set once, in the constructor, from the view with the matching id, and is
     * never reassigned.
     */
    @NonNull
    public final AppCompatTextView adAdvertiser;

    @NonNull
    public final AppCompatImageView adAppIcon;

    @NonNull
    public final AppCompatTextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final AppCompatTextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final AppCompatTextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final AppCompatTextView adStore;

    /**
     * The parameters follow alphabetical field order, so callers must pass views in that order and
     * not in layout order.
     */
    protected NativeSingleStartSwaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView adAdvertiser,
            AppCompatImageView adAppIcon,
            AppCompatTextView adBody,
            AppCompatButton adCallToAction,
            AppCompatTextView adHeadline,
            MediaView adMedia,
            AppCompatTextView adPrice,
            RatingBar adStars,
            AppCompatTextView adStore) {
        // The subclass passes 0 here because no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
    }

    @NonNull
    public static NativeSingleStartSwaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only provides its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeSingleStartSwaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, typed by the type
        // argument.
        return ViewDataBinding.<NativeSingleStartSwaBinding>inflateInternal(inflater, R.layout.native_single_start_swa, root,
                attachToRoot, component);
    }

    @NonNull
    public static NativeSingleStartSwaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeSingleStartSwaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot are what the one-argument inflate relies on.
        return ViewDataBinding.<NativeSingleStartSwaBinding>inflateInternal(inflater, R.layout.native_single_start_swa, null,
                false, component);
    }

    @NonNull
    public static NativeSingleStartSwaBinding bind(@NonNull View view) {
        // For a view that was already inflated from native_single_start_swa.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeSingleStartSwaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build around the existing view; the
        // result is cast to this class.
        return (NativeSingleStartSwaBinding) bind(component, view, R.layout.native_single_start_swa);
    }
}
