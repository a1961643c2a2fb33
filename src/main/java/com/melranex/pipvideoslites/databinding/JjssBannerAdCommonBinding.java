/*
 * Exposes typed references to five views of the jjss_banner_ad_common layout through the data
 * binding library's ViewDataBinding: an overlay image, a RelativeLayout, a LinearLayout, a
 * SWACircleProgressBar and a text view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Each passes
 * either a caller-supplied binding component or DataBindingUtil's default one. The concrete
 * subclass created there fills the fields through the protected constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

public abstract class JjssBannerAdCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageOverlayadview;

  @NonNull
  public final RelativeLayout adLAyout;

  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final SWACircleProgressBar customProgress4;

  @NonNull
  public final TextView textAd;

  /**
   * Receives views the subclass has already located and passes the component, root and field count
   * on to ViewDataBinding.
   */
  protected JjssBannerAdCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageOverlayadview, RelativeLayout adLAyout, LinearLayout adViewLayout,
      SWACircleProgressBar customProgress4, TextView textAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageOverlayadview = ImageOverlayadview;
    this.adLAyout = adLAyout;
    this.adViewLayout = adViewLayout;
    this.customProgress4 = customProgress4;
    this.textAd = textAd;
  }

  @NonNull
  public static JjssBannerAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JjssBannerAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attaching follows the usual
    // LayoutInflater rules for these arguments.
    return ViewDataBinding.<JjssBannerAdCommonBinding>inflateInternal(inflater, R.layout.jjss_banner_ad_common, root, attachToRoot, component);
  }

  @NonNull
  public static JjssBannerAdCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JjssBannerAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<JjssBannerAdCommonBinding>inflateInternal(inflater, R.layout.jjss_banner_ad_common, null, false, component);
  }

  public static JjssBannerAdCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JjssBannerAdCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets the library build the binding that matches view.
    return (JjssBannerAdCommonBinding)bind(component, view, R.layout.jjss_banner_ad_common);
  }
}
