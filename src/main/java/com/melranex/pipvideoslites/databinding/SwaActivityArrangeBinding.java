/*
 * Holds typed references to the views of the swa_activity_arrange screen, including a nested
 * binding for the included banner ad layout. inflate creates the tree detached and attaches it
 * only when asked, then bind resolves seven children in a fixed order, stopping at the first one
 * that is absent. Each child is exposed as a final public field, while the root is reached only
 * through getRoot.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class SwaActivityArrangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JjssBannerAdCommonBinding adView;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBarsaveData;

  @NonNull
  public final RecyclerView rvVideoAlbum;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private SwaActivityArrangeBinding(@NonNull RelativeLayout rootView,
      @NonNull JjssBannerAdCommonBinding adView, @NonNull ImageView imgOk,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressBarsaveData,
      @NonNull RecyclerView rvVideoAlbum, @NonNull LinearLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgOk = imgOk;
    this.ivBack = ivBack;
    this.progressBarsaveData = progressBarsaveData;
    this.rvVideoAlbum = rvVideoAlbum;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaActivityArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaActivityArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root, not the parent, so bind receives the
    // right tree.
    View root = inflater.inflate(R.layout.swa_activity_arrange, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaActivityArrangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.adView;
      // Fetched as a plain View because this id marks the root of an included layout whose own
      // children JjssBannerAdCommonBinding.bind resolves.
      View adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }
      // The nested binding is made before the later lookups, so it is built even when one of the
      // ids below turns out to be missing.
      JjssBannerAdCommonBinding binding_adView = JjssBannerAdCommonBinding.bind(adView);

      id = R.id.imgOk;
      ImageView imgOk = rootView.findViewById(id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBarsaveData;
      ProgressBar progressBarsaveData = rootView.findViewById(id);
      if (progressBarsaveData == null) {
        break missingId;
      }

      id = R.id.rvVideoAlbum;
      RecyclerView rvVideoAlbum = rootView.findViewById(id);
      if (rvVideoAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SwaActivityArrangeBinding((RelativeLayout) rootView, binding_adView, imgOk, ivBack,
          progressBarsaveData, rvVideoAlbum, toolbar, tvTitle);
    }
    // Example: if only progressBarsaveData is absent, id still holds R.id.progressBarsaveData
    // here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
