/*
 * Binds the same kind of ad views as a data-binding class: it is abstract and extends
 * ViewDataBinding. So the object returned is one of its subclasses, which the data binding library
 * builds through inflateInternal or ViewDataBinding.bind for this layout. The protected
 * constructor stores nine view references passed in by that subclass and forwards the component,
 * root and local field count to ViewDataBinding. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the matching component-taking deprecated
 * overload.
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

public abstract class SwaNativeSingleGadUnifiedBinding extends ViewDataBinding {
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
   * The view arguments are stored as given, with no null check here, unlike the bind methods of
   * the ViewBinding classes.
   */
  protected SwaNativeSingleGadUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adAdvertiser, AppCompatImageView adAppIcon, AppCompatTextView adBody,
      AppCompatButton adCallToAction, AppCompatTextView adHeadline, MediaView adMedia,
      AppCompatTextView adPrice, RatingBar adStars, AppCompatTextView adStore) {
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
  public static SwaNativeSingleGadUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.swa_native_single_gad_unified, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SwaNativeSingleGadUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes attachToRoot directly, instead of inflating without attaching and then
    // calling addView as the ViewBinding classes do.
    return ViewDataBinding.<SwaNativeSingleGadUnifiedBinding>inflateInternal(inflater, R.layout.swa_native_single_gad_unified, root, attachToRoot, component);
  }

  @NonNull
  public static SwaNativeSingleGadUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // This reaches the two-argument overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.swa_native_single_gad_unified, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SwaNativeSingleGadUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwaNativeSingleGadUnifiedBinding>inflateInternal(inflater, R.layout.swa_native_single_gad_unified, null, false, component);
  }

  public static SwaNativeSingleGadUnifiedBinding bind(@NonNull View view) {
    // This forwards to the component-taking overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SwaNativeSingleGadUnifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's static bind with this layout's id and casts the result to this
    // class.
    return (SwaNativeSingleGadUnifiedBinding)bind(component, view, R.layout.swa_native_single_gad_unified);
  }
}
