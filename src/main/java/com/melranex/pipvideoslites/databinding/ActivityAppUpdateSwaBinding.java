/*
 * Data-binding class for the activity_app_update_swa layout. It holds the update button, the
 * description container, the description text and the included native-ad binding as public fields,
 * plus one bindable String, mData. Each static inflate and bind method ends in a ViewDataBinding
 * helper keyed by R.layout.activity_app_update_swa. Calls that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must supply setData and whatever
 * rebinding logic there is.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public abstract class ActivityAppUpdateSwaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final LinearLayout cardViewDiscripton;

  @NonNull
  public final JjssNativeAdCommonBinding nadView;

  @NonNull
  public final TextView updateDescription;

  @Bindable
  protected String mData;

  /**
   * The subclass passes the views it has already located, along with the count of observed local
   * fields it tracks.
   */
  protected ActivityAppUpdateSwaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdate, LinearLayout cardViewDiscripton, JjssNativeAdCommonBinding nadView,
      TextView updateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cardViewDiscripton = cardViewDiscripton;
    this.nadView = nadView;
    // Registers the included ad binding as contained in this one, so the parent can drive its
    // bindings.
    setContainedBinding(this.nadView);
    this.updateDescription = updateDescription;
  }

  /**
   * Abstract, so whether a new value ever reaches a view is left to the implementing class.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ActivityAppUpdateSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityAppUpdateSwaBinding>inflateInternal(inflater, R.layout.activity_app_update_swa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppUpdateSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view's layout_ attributes get no
    // parent to apply to.
    return ViewDataBinding.<ActivityAppUpdateSwaBinding>inflateInternal(inflater, R.layout.activity_app_update_swa, null, false, component);
  }

  public static ActivityAppUpdateSwaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUpdateSwaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding already built for this view, or builds one, and casts it to this type.
    return (ActivityAppUpdateSwaBinding)bind(component, view, R.layout.activity_app_update_swa);
  }
}
