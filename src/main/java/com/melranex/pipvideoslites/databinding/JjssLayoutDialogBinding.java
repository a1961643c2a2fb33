/*
 * Gives typed access to the jjss_layout_dialog views: a message text view and two buttons inside a
 * LinearLayout row. It does this through the data binding library's ViewDataBinding. The inflate
 * overloads without a component, and the bind overload without one, fetch DataBindingUtil's
 * default component and delegate to the deprecated variants that take one. Those variants call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The concrete
 * subclass then fills the four public fields through the protected constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public abstract class JjssLayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton contactUsButton;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Receives views the subclass has already located and passes the component, root and field count
   * on to ViewDataBinding.
   */
  protected JjssLayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton contactUsButton, LinearLayout llButton,
      AppCompatTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contactUsButton = contactUsButton;
    this.llButton = llButton;
    this.message = message;
  }

  @NonNull
  public static JjssLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JjssLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so a null root with attachToRoot true
    // leaves nothing to attach to.
    return ViewDataBinding.<JjssLayoutDialogBinding>inflateInternal(inflater, R.layout.jjss_layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static JjssLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JjssLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<JjssLayoutDialogBinding>inflateInternal(inflater, R.layout.jjss_layout_dialog, null, false, component);
  }

  public static JjssLayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JjssLayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets the library build the binding that matches view.
    return (JjssLayoutDialogBinding)bind(component, view, R.layout.jjss_layout_dialog);
  }
}
