/*
 * Holds typed references to the six child views of the dialog_common_swa layout under a
 * LinearLayout root: two LinearLayouts and four TextViews, the positive and negative buttons among
 * them. inflate produces the tree and bind resolves the ids into final fields; a tree missing any
 * id yields an exception instead of a partial binding.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class DialogCommonSwaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView dilogTitle;

  @NonNull
  public final TextView message;

  /**
   * A TextView, not a Button; callers get only TextView methods through this field, and the same
   * holds for positiveButton.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final LinearLayout uper;

  private DialogCommonSwaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView dilogTitle, @NonNull TextView message, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull LinearLayout uper) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.dilogTitle = dilogTitle;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.uper = uper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false; parent, if non-null, only
    // provides layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_common_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSwaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is bottom, dilog_title, message, negative_button, positive_button, uper; if message is
    // missing, id stops there and the error names message, whatever else is absent later.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.dilog_title;
      TextView dilogTitle = rootView.findViewById(id);
      if (dilogTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.uper;
      LinearLayout uper = rootView.findViewById(id);
      if (uper == null) {
        break missingId;
      }

      return new DialogCommonSwaBinding((LinearLayout) rootView, bottom, dilogTitle, message,
          negativeButton, positiveButton, uper);
    }
    // For a missing message view the text ends in :id/message, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
