/*
 * Exposes the views of the download_swa_dialog layout: a CardView root containing a
 * RelativeLayout, a cancel Button, two TextViews, a Lottie animation view, a rounded progress bar
 * and an included subtree wrapped in its own JjssNativeAdCommonBinding. inflate builds the tree
 * and passes it to bind. bind looks up the seven children in order, binds the included subtree as
 * soon as it is found, and only then goes on to the remaining views.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.melranex.pipvideoslites.R;

public final class DownloadSwaDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout adRL;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final LottieAnimationView ivLoading;

  /**
   * Nested binding built from the nadView view by that class's own bind method, rather than the
   * raw View.
   */
  @NonNull
  public final JjssNativeAdCommonBinding nadView;

  @NonNull
  public final RoundedHorizontalProgressBar rhProgressBar;

  @NonNull
  public final TextView tvEffectName;

  private DownloadSwaDialogBinding(@NonNull CardView rootView, @NonNull RelativeLayout adRL,
      @NonNull Button btCancel, @NonNull TextView downloadProgress,
      @NonNull LottieAnimationView ivLoading, @NonNull JjssNativeAdCommonBinding nadView,
      @NonNull RoundedHorizontalProgressBar rhProgressBar, @NonNull TextView tvEffectName) {
    this.rootView = rootView;
    this.adRL = adRL;
    this.btCancel = btCancel;
    this.downloadProgress = downloadProgress;
    this.ivLoading = ivLoading;
    this.nadView = nadView;
    this.rhProgressBar = rhProgressBar;
    this.tvEffectName = tvEffectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSwaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSwaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root, which bind casts
    // to CardView. Passing parent still gives the root layout params from it. When attachToParent
    // is true, addView attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.download_swa_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSwaDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adRL;
      RelativeLayout adRL = rootView.findViewById(id);
      if (adRL == null) {
        break missingId;
      }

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

      id = R.id.nadView;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind call below.
      View nadView = rootView.findViewById(id);
      if (nadView == null) {
        break missingId;
      }
      // Runs before rh_progress_bar and tv_effect_name are checked. Anything the nested bind
      // throws propagates unchanged, so such a failure is never reported through this method's
      // missing-ID message.
      JjssNativeAdCommonBinding binding_nadView = JjssNativeAdCommonBinding.bind(nadView);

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

      return new DownloadSwaDialogBinding((CardView) rootView, adRL, btCancel, downloadProgress,
          ivLoading, binding_nadView, rhProgressBar, tvEffectName);
    }
    // At this point id is the first ID whose lookup returned null, for example R.id.adRL if the
    // RelativeLayout is absent, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
