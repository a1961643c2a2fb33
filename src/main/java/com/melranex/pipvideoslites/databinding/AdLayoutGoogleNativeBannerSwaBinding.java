/*
 * Binds the ad_layout_google_native_banner_swa layout, rooted in a LinearLayout, to typed fields
 * for the parts of a native ad: headline, body, advertiser, app icon, media, price, store, star
 * rating and call-to-action views, plus btnview, icone and a UnifiedNativeAdView. inflate builds
 * the tree and calls bind, which finds the twelve views by id in a fixed order. bind throws on the
 * first view that is absent; otherwise it builds the immutable holder.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melranex.pipvideoslites.R;

public final class AdLayoutGoogleNativeBannerSwaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView and UnifiedNativeAdView come from the Google Mobile Ads formats package, so the
   * layout must use those classes, or subclasses of them, at the ad_media and u_ad_view ids.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final RelativeLayout btnview;

  @NonNull
  public final LinearLayout icone;

  @NonNull
  public final UnifiedNativeAdView uAdView;

  private AdLayoutGoogleNativeBannerSwaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull RelativeLayout btnview, @NonNull LinearLayout icone,
      @NonNull UnifiedNativeAdView uAdView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.btnview = btnview;
    this.icone = icone;
    this.uAdView = uAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutGoogleNativeBannerSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutGoogleNativeBannerSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's LinearLayout root, not the
    // parent, while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.ad_layout_google_native_banner_swa, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches the field order; on duplicate ids the first match found in rootView's
   * tree is bound.
   */
  @NonNull
  public static AdLayoutGoogleNativeBannerSwaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // If the view at ad_media is not a MediaView, this assignment throws ClassCastException
      // rather than the missing-view exception.
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.btnview;
      RelativeLayout btnview = rootView.findViewById(id);
      if (btnview == null) {
        break missingId;
      }

      id = R.id.icone;
      LinearLayout icone = rootView.findViewById(id);
      if (icone == null) {
        break missingId;
      }

      id = R.id.u_ad_view;
      UnifiedNativeAdView uAdView = rootView.findViewById(id);
      if (uAdView == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AdLayoutGoogleNativeBannerSwaBinding((LinearLayout) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore,
          btnview, icone, uAdView);
    }
    // Reached only by a break; for example, if ad_price is absent, id is R.id.ad_price, and
    // ad_stars, ad_store and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
