/*
 * Holds the views of the download_dialog_sticker_swa layout, whose root is a CardView: a cancel
 * Button, two TextViews, a Lottie animation view and a rounded horizontal progress bar. inflate
 * creates the tree and passes it to bind. bind resolves all five children by ID in declaration
 * order and builds the binding only when none is missing; otherwise it throws, naming the first
 * absent ID.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.melranex.pipvideoslites.R;

public final class DownloadDialogStickerSwaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final RoundedHorizontalProgressBar rhProgressBar;

  @NonNull
  public final TextView tvEffectName;

  private DownloadDialogStickerSwaBinding(@NonNull CardView rootView, @NonNull Button btCancel,
      @NonNull TextView downloadProgress, @NonNull LottieAnimationView ivLoading,
      @NonNull RoundedHorizontalProgressBar rhProgressBar, @NonNull TextView tvEffectName) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.downloadProgress = downloadProgress;
    this.ivLoading = ivLoading;
    this.rhProgressBar = rhProgressBar;
    this.tvEffectName = tvEffectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogStickerSwaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogStickerSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_dialog_sticker_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogStickerSwaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_cancel, download_progress, iv_Loading, rh_progress_bar, tv_effect_name.
    // findViewById searches rootView and its descendants. The first null result breaks out with id
    // pointing at that entry, and the later entries stay unchecked.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.download_progress;
      TextView downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_Loading;
      LottieAnimationView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rh_progress_bar;
      RoundedHorizontalProgressBar rhProgressBar = rootView.findViewById(id);
      if (rhProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_effect_name;
      TextView tvEffectName = rootView.findViewById(id);
      if (tvEffectName == null) {
        break missingId;
      }

      // rootView must be the CardView root of this layout; any other type fails the cast.
      return new DownloadDialogStickerSwaBinding((CardView) rootView, btCancel, downloadProgress,
          ivLoading, rhProgressBar, tvEffectName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a layout without
    // tv_effect_name yields a message ending in id/tv_effect_name. The exception type is
    // NullPointerException, not a resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
