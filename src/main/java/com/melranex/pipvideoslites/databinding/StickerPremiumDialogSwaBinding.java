/*
 * Binds the sticker_premium_dialog_swa layout to typed fields: both inflate overloads build the
 * view tree and hand its root to bind, which looks up five required children by id and builds the
 * holder only when all are found. The fields are final and set once in the private constructor, so
 * each holder refers to the views of one inflated tree, and getRoot returns its outer
 * RelativeLayout.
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

public final class StickerPremiumDialogSwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btCancel;

  @NonNull
  public final RelativeLayout btYes;

  @NonNull
  public final RelativeLayout lvBg;

  @NonNull
  public final LinearLayout lvBottom;

  @NonNull
  public final TextView tvSub;

  private StickerPremiumDialogSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btCancel, @NonNull RelativeLayout btYes, @NonNull RelativeLayout lvBg,
      @NonNull LinearLayout lvBottom, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btYes = btYes;
    this.lvBg = lvBg;
    this.lvBottom = lvBottom;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPremiumDialogSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPremiumDialogSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, which is
    // what bind needs; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.sticker_premium_dialog_swa, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPremiumDialogSwaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      RelativeLayout btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_yes;
      RelativeLayout btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.lv_bg;
      RelativeLayout lvBg = rootView.findViewById(id);
      if (lvBg == null) {
        break missingId;
      }

      id = R.id.lv_bottom;
      LinearLayout lvBottom = rootView.findViewById(id);
      if (lvBottom == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new StickerPremiumDialogSwaBinding((RelativeLayout) rootView, btCancel, btYes, lvBg,
          lvBottom, tvSub);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message says
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
