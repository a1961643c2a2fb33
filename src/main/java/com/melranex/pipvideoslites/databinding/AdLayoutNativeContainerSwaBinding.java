/*
 * Binds the ad_layout_native_container_swa layout to a holder with its RelativeLayout root, a
 * LinearLayout at banner_container and a TextView at txtNoSpace. inflate builds the tree and calls
 * bind, which looks up the two ids in that order and throws on the first one missing.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class AdLayoutNativeContainerSwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name is the camel-case form of the id banner_container.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView txtNoSpace;

  private AdLayoutNativeContainerSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull TextView txtNoSpace) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.txtNoSpace = txtNoSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutNativeContainerSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutNativeContainerSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs, while the
    // parent still gives it layout params; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ad_layout_native_container_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutNativeContainerSwaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Searched only after banner_container was found, so if both views are absent the message
      // names banner_container.
      id = R.id.txtNoSpace;
      TextView txtNoSpace = rootView.findViewById(id);
      if (txtNoSpace == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new AdLayoutNativeContainerSwaBinding((RelativeLayout) rootView, bannerContainer,
          txtNoSpace);
    }
    // id holds whichever lookup failed, and is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
