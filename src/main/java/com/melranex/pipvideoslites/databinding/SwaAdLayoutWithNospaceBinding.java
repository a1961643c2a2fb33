/*
 * Gives typed access to the swa_ad_layout_with_nospace layout: a LinearLayout bannerContainer and
 * a TextView txtNoSpace under a RelativeLayout root. Inflating creates the tree, and bind checks
 * both children in turn, returning a holder only when both are present.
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

public final class SwaAdLayoutWithNospaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView txtNoSpace;

  private SwaAdLayoutWithNospaceBinding(@NonNull RelativeLayout rootView,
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
  public static SwaAdLayoutWithNospaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaAdLayoutWithNospaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root, not the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.swa_ad_layout_with_nospace, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaAdLayoutWithNospaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // If bannerContainer is found but this view is not, id is R.id.txtNoSpace when the block is
      // left, and the thrown message names that id.
      id = R.id.txtNoSpace;
      TextView txtNoSpace = rootView.findViewById(id);
      if (txtNoSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SwaAdLayoutWithNospaceBinding((RelativeLayout) rootView, bannerContainer,
          txtNoSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
