/*
 * Abstract data binding type for the activity_start_bd_swa layout, holding one final field per
 * identified view. Its static inflate and bind methods pass the layout id and a binding component
 * to ViewDataBinding, which builds the concrete object. The concrete subclass,
 * ActivityStartBdSwaBindingImpl, collects the views and hands them in through the protected
 * constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public abstract class ActivityStartBdSwaBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adRL;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout bottomRelative;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final TextView textOnboardingDescription;

  @NonNull
  public final TextView txtNoSpace;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding should track for this
   * layout, and the subclass passes 0. The view arguments are positional, so their order must
   * match the subclass's call.
   */
  protected ActivityStartBdSwaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adRL, LinearLayout bannerContainer, RelativeLayout bottomRelative,
      RelativeLayout mainRelative, AppCompatTextView startButton,
      TextView textOnboardingDescription, TextView txtNoSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRL = adRL;
    this.bannerContainer = bannerContainer;
    this.bottomRelative = bottomRelative;
    this.mainRelative = mainRelative;
    this.startButton = startButton;
    this.textOnboardingDescription = textOnboardingDescription;
    this.txtNoSpace = txtNoSpace;
  }

  @NonNull
  public static ActivityStartBdSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds on to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBdSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBdSwaBinding>inflateInternal(inflater, R.layout.activity_start_bd_swa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBdSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBdSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityStartBdSwaBinding>inflateInternal(inflater, R.layout.activity_start_bd_swa, null, false, component);
  }

  @NonNull
  public static ActivityStartBdSwaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBdSwaBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; the cast assumes view was
    // inflated from activity_start_bd_swa.
    return (ActivityStartBdSwaBinding)bind(component, view, R.layout.activity_start_bd_swa);
  }
}
