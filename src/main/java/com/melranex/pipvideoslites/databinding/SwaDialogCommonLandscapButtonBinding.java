/*
 * Collects the views of a dialog layout in one holder: a title, a message, two button texts and
 * three container layouts. inflate creates the view tree without attaching it, adds it to parent
 * only on request, and always ends in bind. bind searches for seven ids in a fixed order and
 * throws NullPointerException naming the first one absent, so a built instance has no null fields.
 * The root is stored apart from these and is cast to LinearLayout only after every lookup
 * succeeds.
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

public final class SwaDialogCommonLandscapButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final TextView dilogTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final LinearLayout uper;

  private SwaDialogCommonLandscapButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom, @NonNull LinearLayout btn, @NonNull TextView dilogTitle,
      @NonNull TextView message, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull LinearLayout uper) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btn = btn;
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
  public static SwaDialogCommonLandscapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaDialogCommonLandscapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent, without
    // adding it yet.
    View root = inflater.inflate(R.layout.swa_dialog_common_landscap_button, parent, false);
    // A true attachToParent with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaDialogCommonLandscapButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    // Any break skips the constructor call and lands on the error path, with id set to the lookup
    // that came back null.
    missingId: {
      // Lookups run in this sequence, so if both bottom and btn are missing, the error names
      // bottom.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = rootView.findViewById(id);
      if (btn == null) {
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

      // The root cast comes after all seven lookups, so a root of the wrong type throws
      // ClassCastException and not the missing-view error.
      return new SwaDialogCommonLandscapButtonBinding((LinearLayout) rootView, bottom, btn,
          dilogTitle, message, negativeButton, positiveButton, uper);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
