/*
 * Binds the adepter_image_swa layout to a holder with its RelativeLayout root, an ImageView at
 * imageview, an ImageView at lv_selected and a TextView at tv_count. inflate builds the tree and
 * calls bind, which looks up the three ids in that order. bind throws on the first one absent;
 * otherwise it builds the holder.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class AdepterImageSwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView lvSelected;

  @NonNull
  public final TextView tvCount;

  private AdepterImageSwaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView lvSelected, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.lvSelected = lvSelected;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdepterImageSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdepterImageSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than the parent,
    // which is what bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adepter_image_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdepterImageSwaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // The ids lv_selected and tv_count map to the fields lvSelected and tvCount; if imageview is
      // absent, neither is searched.
      id = R.id.lv_selected;
      ImageView lvSelected = rootView.findViewById(id);
      if (lvSelected == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, otherwise this cast throws
      // ClassCastException after all three lookups succeeded.
      return new AdepterImageSwaBinding((RelativeLayout) rootView, imageview, lvSelected, tvCount);
    }
    // id is whichever of the three lookups failed first, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
