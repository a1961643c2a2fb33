/*
 * Binds a layout made of one ImageView with no children, so the root and itemSticker are the same
 * object. inflate builds it without attaching it, adds it to parent on request, and then calls
 * bind. bind does no id lookups, so it cannot raise a missing-view error.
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

public final class SwaItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemSticker;

  private SwaItemGalleryBinding(@NonNull ImageView rootView, @NonNull ImageView itemSticker) {
    this.rootView = rootView;
    this.itemSticker = itemSticker;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching.
    View root = inflater.inflate(R.layout.swa_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaItemGalleryBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView, so without this check a null root would cast without error and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, cast a second time.
    ImageView itemSticker = (ImageView) rootView;

    return new SwaItemGalleryBinding((ImageView) rootView, itemSticker);
  }
}
