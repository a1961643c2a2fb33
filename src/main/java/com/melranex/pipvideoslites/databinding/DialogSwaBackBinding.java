/*
 * Binds the dialog_swa_back layout, a RelativeLayout root, to ten typed child views: layouts,
 * images, a Button and five TextViews. Callers inflate it here or pass an existing tree to bind;
 * both paths resolve every id once, in a fixed order, into final fields. A tree lacking any of the
 * ten ids stops binding with an exception naming the first one missed, so a built instance has no
 * null field.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class DialogSwaBackBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it typed as RelativeLayout, the same view bind casts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRL;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final Button install;

  @NonNull
  public final LinearLayout lnrAds;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private DialogSwaBackBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRL,
      @NonNull ImageView imgBanner, @NonNull ImageView imgIcon, @NonNull Button install,
      @NonNull LinearLayout lnrAds, @NonNull TextView txtCancel, @NonNull TextView txtExit,
      @NonNull TextView txtRateUs, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adRL = adRL;
    this.imgBanner = imgBanner;
    this.imgIcon = imgIcon;
    this.install = install;
    this.lnrAds = lnrAds;
    this.txtCancel = txtCancel;
    this.txtExit = txtExit;
    this.txtRateUs = txtRateUs;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwaBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwaBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the dialog's own root, which bind requires; the
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.dialog_swa_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwaBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run from adRL to txt_title; with adRL through txtExit present and txtRateUs
    // missing, id is left at txtRateUs, and txt_subtitle and txt_title are never searched.
    missingId: {
      id = R.id.adRL;
      RelativeLayout adRL = rootView.findViewById(id);
      if (adRL == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.install;
      // The view under install must be a Button; another type fails this assignment with
      // ClassCastException rather than the missing-view error.
      Button install = rootView.findViewById(id);
      if (install == null) {
        break missingId;
      }

      id = R.id.lnr_ads;
      LinearLayout lnrAds = rootView.findViewById(id);
      if (lnrAds == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = rootView.findViewById(id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      TextView txtRateUs = rootView.findViewById(id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast still requires the given root to be
      // a RelativeLayout.
      return new DialogSwaBackBinding((RelativeLayout) rootView, adRL, imgBanner, imgIcon, install,
          lnrAds, txtCancel, txtExit, txtRateUs, txtSubtitle, txtTitle);
    }
    // getResourceName gives package:id/entry, so the message names the view, for example ending in
    // :id/txtRateUs for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
