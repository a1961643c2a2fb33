/*
 * Gives typed access to the effect_swa_item layout: a LinearLayout root with a CheckBox, an
 * ImageView and a RelativeLayout. Both inflate overloads end in bind, which resolves the three
 * children by ID in the order imgCheck, iveffect, releitem and hands them to the private
 * constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class EffectSwaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox imgCheck;

  @NonNull
  public final ImageView iveffect;

  @NonNull
  public final RelativeLayout releitem;

  private EffectSwaItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox imgCheck,
      @NonNull ImageView iveffect, @NonNull RelativeLayout releitem) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.iveffect = iveffect;
    this.releitem = releitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectSwaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach, so the view
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectSwaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.effect_swa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectSwaItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the block early with id naming that child. For instance, a
    // layout lacking iveffect produces a message ending in id/iveffect after imgCheck was already
    // found.
    missingId: {
      id = R.id.imgCheck;
      CheckBox imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.iveffect;
      ImageView iveffect = rootView.findViewById(id);
      if (iveffect == null) {
        break missingId;
      }

      id = R.id.releitem;
      RelativeLayout releitem = rootView.findViewById(id);
      if (releitem == null) {
        break missingId;
      }

      return new EffectSwaItemBinding((LinearLayout) rootView, imgCheck, iveffect, releitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
