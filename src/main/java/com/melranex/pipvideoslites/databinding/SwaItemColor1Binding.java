/*
 * Binds a single color cell: a SquareRelativeLayoutSWA root that holds one SWASquareImageView.
 * inflate builds the tree without attaching it, adds it to parent only when attachToParent is set,
 * and then calls bind. bind looks up the image by id and throws NullPointerException naming it if
 * it is absent.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Text_swa.SWASquareImageView;
import com.melranex.pipvideoslites.Util_swa.SquareRelativeLayoutSWA;

public final class SwaItemColor1Binding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayoutSWA rootView;

  @NonNull
  public final SWASquareImageView imgColor;

  private SwaItemColor1Binding(@NonNull SquareRelativeLayoutSWA rootView,
      @NonNull SWASquareImageView imgColor) {
    this.rootView = rootView;
    this.imgColor = imgColor;
  }

  @Override
  @NonNull
  public SquareRelativeLayoutSWA getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaItemColor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaItemColor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens on the next line.
    View root = inflater.inflate(R.layout.swa_item_color1, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaItemColor1Binding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, jumps to the error below.
    int id;
    // A break jumps to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.imgColor;
      SWASquareImageView imgColor = rootView.findViewById(id);
      if (imgColor == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root of the wrong class throws
      // ClassCastException.
      return new SwaItemColor1Binding((SquareRelativeLayoutSWA) rootView, imgColor);
    }
    // id can only be R.id.imgColor here, the one lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
