/*
 * Declares the data-binding holder for the swa_activity_we_moved layout, leaving the mapping of
 * views to fields to a subclass such as SwaActivityWeMovedBindingImpl. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding's static bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The constructor links the
 * nested native ad binding to this one, so its rebind requests are handed up here.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public abstract class SwaActivityWeMovedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final LinearLayout cardViewDiscripton;

  @NonNull
  public final TextView description;

  public final JjssNativeAdCommonBinding nadView;

  protected SwaActivityWeMovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheck, LinearLayout cardViewDiscripton, TextView description,
      JjssNativeAdCommonBinding nadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.cardViewDiscripton = cardViewDiscripton;
    this.description = description;
    this.nadView = nadView;
    // Makes this binding the container of nadView, so a rebind the ad binding requests is routed
    // through this binding instead of being scheduled alone.
    setContainedBinding(this.nadView);
  }

  @NonNull
  public static SwaActivityWeMovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwaActivityWeMovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete object comes from the binding class registered for this layout id; the generic
    // argument only fixes the returned type.
    return ViewDataBinding.<SwaActivityWeMovedBinding>inflateInternal(inflater, R.layout.swa_activity_we_moved, root, attachToRoot, component);
  }

  @NonNull
  public static SwaActivityWeMovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwaActivityWeMovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwaActivityWeMovedBinding>inflateInternal(inflater, R.layout.swa_activity_we_moved, null, false, component);
  }

  public static SwaActivityWeMovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwaActivityWeMovedBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind that takes the component first, which finds the binding
    // class registered for this layout, and casts the result to this type.
    return (SwaActivityWeMovedBinding)bind(component, view, R.layout.swa_activity_we_moved);
  }
}
