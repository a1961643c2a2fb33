/*
 * Wraps the dialog_swa_loading layout: a RelativeLayout root with a ProgressBar and a TextView
 * found by id. inflate builds the tree and calls bind, which stores both views in final fields or
 * throws naming the id it could not find.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class DialogSwaLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final TextView text;

  private DialogSwaLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ivLoading, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the dialog's own root; addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_swa_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwaLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The same iv_loading id as in the ad-loading dialog, but here the view must be a
      // ProgressBar; a differently typed view fails with ClassCastException at assignment.
      id = R.id.iv_loading;
      ProgressBar ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      // text is checked only after iv_loading succeeds, so when both are absent the message names
      // iv_loading.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new DialogSwaLoadingBinding((RelativeLayout) rootView, ivLoading, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
