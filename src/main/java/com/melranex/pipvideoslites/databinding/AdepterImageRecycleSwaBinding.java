/*
 * Binds the adepter_image_recycle_swa layout, whose root is a SquareRelativeLayoutSWA holding one
 * ImageView with id imageview. inflate builds the tree and calls bind, which requires that single
 * view and throws with its id if it is absent.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.SquareRelativeLayoutSWA;

public final class AdepterImageRecycleSwaBinding implements ViewBinding {
  /**
   * Root is typed as SquareRelativeLayoutSWA, so getRoot returns that class without a cast.
   */
  @NonNull
  private final SquareRelativeLayoutSWA rootView;

  @NonNull
  public final ImageView imageview;

  private AdepterImageRecycleSwaBinding(@NonNull SquareRelativeLayoutSWA rootView,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public SquareRelativeLayoutSWA getRoot() {
    return rootView;
  }

  @NonNull
  public static AdepterImageRecycleSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdepterImageRecycleSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adepter_image_recycle_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdepterImageRecycleSwaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // The view passed to bind must be a SquareRelativeLayoutSWA or a subclass of it, otherwise
      // this cast throws ClassCastException.
      return new AdepterImageRecycleSwaBinding((SquareRelativeLayoutSWA) rootView, imageview);
    }
    // Reachable only when imageview is missing, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
