/*
 * Binds the adepter_swa_folder layout, whose root is a RelativeLayout, to four typed fields: two
 * image views and two text views. inflate builds the view tree and hands it to bind; bind alone
 * can also wrap a tree inflated elsewhere, as long as it holds all four ids. A missing id stops
 * binding with an exception, so a constructed instance never holds a null field.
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

public final class AdepterSwaFolderBinding implements ViewBinding {
  /**
   * The tree's top view; getRoot returns it typed as RelativeLayout, matching the cast bind
   * applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewHover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFoldername;

  private AdepterSwaFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView imageviewHover, @NonNull TextView tvCount,
      @NonNull TextView tvFoldername) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imageviewHover = imageviewHover;
    this.tvCount = tvCount;
    this.tvFoldername = tvFoldername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdepterSwaFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdepterSwaFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adepter_swa_folder, parent, false);
    // addView runs only when asked and dereferences parent, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdepterSwaFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run imageview, imageviewHover, tv_count, tv_foldername; with the first two present
    // and tv_count missing, id is left at tv_count and tv_foldername is not looked up.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageviewHover;
      ImageView imageviewHover = rootView.findViewById(id);
      if (imageviewHover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_foldername;
      TextView tvFoldername = rootView.findViewById(id);
      if (tvFoldername == null) {
        break missingId;
      }

      return new AdepterSwaFolderBinding((RelativeLayout) rootView, imageview, imageviewHover,
          tvCount, tvFoldername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carrying the resource name reports a layout mismatch at
    // bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
