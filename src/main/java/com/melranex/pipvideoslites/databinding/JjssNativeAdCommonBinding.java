/*
 * Provides typed access to the jjss_native_ad_common layout: a FrameLayout container, a
 * SWACircleProgressBar and an overlay AppCompatImageView. It does this through the data binding
 * library's ViewDataBinding. The overloads without a component look up DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The concrete
 * subclass created there sets the three public fields via the protected constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

public abstract class JjssNativeAdCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SWACircleProgressBar customProgress4;

  @NonNull
  public final AppCompatImageView ivOverOneView;

  /**
   * Receives the three views already located by the subclass and passes the component, root and
   * field count on to ViewDataBinding.
   */
  protected JjssNativeAdCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SWACircleProgressBar customProgress4,
      AppCompatImageView ivOverOneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.customProgress4 = customProgress4;
    this.ivOverOneView = ivOverOneView;
  }

  @NonNull
  public static JjssNativeAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JjssNativeAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to the inflater, so attaching follows its rules.
    return ViewDataBinding.<JjssNativeAdCommonBinding>inflateInternal(inflater, R.layout.jjss_native_ad_common, root, attachToRoot, component);
  }

  @NonNull
  public static JjssNativeAdCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JjssNativeAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<JjssNativeAdCommonBinding>inflateInternal(inflater, R.layout.jjss_native_ad_common, null, false, component);
  }

  public static JjssNativeAdCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JjssNativeAdCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets the library create the matching binding for view.
    return (JjssNativeAdCommonBinding)bind(component, view, R.layout.jjss_native_ad_common);
  }
}
