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

/**
 * Data-binding variant: concrete work lives in the generated Impl subclass, and lookup goes
 * through the layout id rather than direct findViewById.
 */
public abstract class ActivitySwaMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContact;

  @NonNull
  public final LinearLayout cardViewDiscripton;

  @NonNull
  public final TextView description;

  @NonNull
  public final JjssNativeAdCommonBinding nadView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected ActivitySwaMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContact, LinearLayout cardViewDiscripton, TextView description,
      JjssNativeAdCommonBinding nadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.cardViewDiscripton = cardViewDiscripton;
    this.description = description;
    this.nadView = nadView;
    // Registers the included ad binding as a child so rebinds and lifecycle changes can reach it.
    setContainedBinding(this.nadView);
  }

  @NonNull
  public static ActivitySwaMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the overloads taking a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group that the inflated layout will be attached to.
   * @param attachToRoot If true, the inflated layout will be attached to the root
              view group.
   * @param component The binding component, passed as Object.
   * @return The binding object for the View.
   */
  @NonNull
  @Deprecated
  public static ActivitySwaMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for the layout, so the result is the Impl
    // subclass, not this abstract type.
    return ViewDataBinding.<ActivitySwaMaintenanceBinding>inflateInternal(inflater, R.layout.activity_swa_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwaMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The binding component, passed as Object.
   * @return The binding object for the View.
   */
  @NonNull
  @Deprecated
  public static ActivitySwaMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with no parent and no attach.
    return ViewDataBinding.<ActivitySwaMaintenanceBinding>inflateInternal(inflater, R.layout.activity_swa_maintenance, null, false, component);
  }

  @NonNull
  public static ActivitySwaMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view that represents the binding root.
   * @param component The binding component, passed as Object.
   * @return The binding object for the View.
   */
  @NonNull
  @Deprecated
  public static ActivitySwaMaintenanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_swa_maintenance; the layout id selects which binding
    // class is created.
    return (ActivitySwaMaintenanceBinding)bind(component, view, R.layout.activity_swa_maintenance);
  }
}
