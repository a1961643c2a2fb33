/*
 * Binds a grid cell whose root is the app's SquareRelativeLayoutSWA, exposing a thumbnail image
 * and a number text view. inflate creates the tree without attaching it, adds it to parent only on
 * request, and passes the root to bind. bind looks up ivThumb and then textNumber, and throws
 * NullPointerException naming the first one missing. The root is cast last, so the layout's root
 * element must be that class.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.SquareRelativeLayoutSWA;

public final class SwaGridSelectedItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayoutSWA rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView textNumber;

  private SwaGridSelectedItemBinding(@NonNull SquareRelativeLayoutSWA rootView,
      @NonNull ImageView ivThumb, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public SquareRelativeLayoutSWA getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaGridSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaGridSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the flag below decides whether the root is
    // added.
    View root = inflater.inflate(R.layout.swa_grid_selected_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaGridSelectedItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      // Lookup order sets the error text: if both views are missing, ivThumb is reported.
      id = R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root of another type throws ClassCastException.
      return new SwaGridSelectedItemBinding((SquareRelativeLayoutSWA) rootView, ivThumb,
          textNumber);
    }
    // id is still the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
