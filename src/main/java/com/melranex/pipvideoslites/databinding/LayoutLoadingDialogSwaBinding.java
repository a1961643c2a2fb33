/*
 * Gives typed access to the layout_loading_dialog_swa views, a ProgressBar and an
 * AppCompatTextView message, through the data binding library's ViewDataBinding. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. A concrete subclass created by the library fills the two public fields through
 * the protected constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.R;

public abstract class LayoutLoadingDialogSwaBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Receives the progress bar and message view already located by the subclass and passes the
   * component, root and field count on to ViewDataBinding.
   */
  protected LayoutLoadingDialogSwaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutLoadingDialogSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingDialogSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the inflater, so with true the new tree is added to
    // root.
    return ViewDataBinding.<LayoutLoadingDialogSwaBinding>inflateInternal(inflater, R.layout.layout_loading_dialog_swa, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingDialogSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingDialogSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for a caller that places the view itself,
    // such as in a dialog.
    return ViewDataBinding.<LayoutLoadingDialogSwaBinding>inflateInternal(inflater, R.layout.layout_loading_dialog_swa, null, false, component);
  }

  public static LayoutLoadingDialogSwaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingDialogSwaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets the library build the binding matching view.
    return (LayoutLoadingDialogSwaBinding)bind(component, view, R.layout.layout_loading_dialog_swa);
  }
}
