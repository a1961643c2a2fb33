/*
 * Gives typed access to the two buttons, bt_later and bt_rate, of the dialog_save_rate layout
 * under a RelativeLayout root. inflate creates the tree and passes it to bind, which looks up both
 * buttons in that order and either builds the binding or throws naming the absent id.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class DialogSaveRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLater;

  @NonNull
  public final Button btRate;

  private DialogSaveRateBinding(@NonNull RelativeLayout rootView, @NonNull Button btLater,
      @NonNull Button btRate) {
    this.rootView = rootView;
    this.btLater = btLater;
    this.btRate = btRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_rate, parent, false);
    // Attaches only on request, and attaching requires a non-null parent since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If bt_later is absent, the break happens before bt_rate is tried, so the message names
    // bt_later even when both are missing.
    missingId: {
      id = R.id.bt_later;
      Button btLater = rootView.findViewById(id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.bt_rate;
      Button btRate = rootView.findViewById(id);
      if (btRate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new DialogSaveRateBinding((RelativeLayout) rootView, btLater, btRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
