/*
 * Binds an item layout that holds an image, a card and a name text view, and also exposes its
 * LinearLayout root as frameItemLayout. inflate builds the tree without attaching it, adds it to
 * parent only when attachToParent is set, and then calls bind. bind looks up the three children by
 * id and throws NullPointerException naming the first one missing. Every field of a built instance
 * is therefore non-null.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class SwaDownloadStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView effectItem;

  /**
   * This holds the same object as rootView, because bind reuses the root instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout frameItemLayout;

  @NonNull
  public final CardView imgll;

  @NonNull
  public final TextView stickerName;

  private SwaDownloadStickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView effectItem, @NonNull LinearLayout frameItemLayout,
      @NonNull CardView imgll, @NonNull TextView stickerName) {
    this.rootView = rootView;
    this.effectItem = effectItem;
    this.frameItemLayout = frameItemLayout;
    this.imgll = imgll;
    this.stickerName = stickerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaDownloadStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaDownloadStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching is decided on the next line.
    View root = inflater.inflate(R.layout.swa_download_sticker, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaDownloadStickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.effectItem;
      ImageView effectItem = rootView.findViewById(id);
      if (effectItem == null) {
        break missingId;
      }

      // This cast sits between two lookups but cannot take the missing-view path; if the root is
      // not a LinearLayout, it throws ClassCastException.
      LinearLayout frameItemLayout = (LinearLayout) rootView;

      id = R.id.imgll;
      CardView imgll = rootView.findViewById(id);
      if (imgll == null) {
        break missingId;
      }

      id = R.id.stickerName;
      TextView stickerName = rootView.findViewById(id);
      if (stickerName == null) {
        break missingId;
      }

      return new SwaDownloadStickerBinding((LinearLayout) rootView, effectItem, frameItemLayout,
          imgll, stickerName);
    }
    // id is set just before each lookup, so it still names the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
