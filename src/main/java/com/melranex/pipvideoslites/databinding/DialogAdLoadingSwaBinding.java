/*
 * Wraps the dialog_ad_loading_swa layout, a RelativeLayout root holding a LottieAnimationView and
 * a TextView. inflate and bind share one path: the layout is inflated if needed, then both views
 * are found by id and stored in final fields, or binding fails naming the absent id.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melranex.pipvideoslites.R;

public final class DialogAdLoadingSwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final TextView text;

  private DialogAdLoadingSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivLoading, @NonNull TextView text) {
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
  public static DialogAdLoadingSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_loading_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingSwaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // R.id.iv_loading is one id shared with any other layout that reuses the name; here the
      // found view must be a LottieAnimationView, and a view of another type fails the assignment
      // with ClassCastException.
      id = R.id.iv_loading;
      LottieAnimationView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must itself be a RelativeLayout for this
      // cast.
      return new DialogAdLoadingSwaBinding((RelativeLayout) rootView, ivLoading, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
