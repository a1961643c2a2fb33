/*
 * Wraps the stickercat_list_item layout, whose root view is also its only bound view, so
 * itemStickerCategory and getRoot return the same ImageView; inflate builds the view and bind
 * merely checks and casts it.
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

public final class StickercatListItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemStickerCategory;

  private StickercatListItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemStickerCategory) {
    this.rootView = rootView;
    this.itemStickerCategory = itemStickerCategory;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickercatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickercatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stickercat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickercatListItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup runs here that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched by id, so a layout whose root is not an ImageView
    // throws ClassCastException here.
    ImageView itemStickerCategory = (ImageView) rootView;

    return new StickercatListItemBinding((ImageView) rootView, itemStickerCategory);
  }
}
