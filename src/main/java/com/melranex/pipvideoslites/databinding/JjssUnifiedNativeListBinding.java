/*
 * Holds direct references to the views of the jjss_unified_native_list layout. Its LinearLayout
 * root wraps a Google Mobile Ads UnifiedNativeAdView, together with headline, advertiser,
 * attribution, icon, star rating, call-to-action button and an overlay image. The inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id from the root in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException with that
 * id's resource name. Otherwise it returns a holder whose ggNativeAdContainer field is the root
 * itself.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melranex.pipvideoslites.R;

public final class JjssUnifiedNativeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageOverViewOne;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final UnifiedNativeAdView adView;

  /**
   * The same object as the root view, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout ggNativeAdContainer;

  private JjssUnifiedNativeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageOverViewOne, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull RatingBar adStars,
      @NonNull UnifiedNativeAdView adView, @NonNull LinearLayout ggNativeAdContainer) {
    this.rootView = rootView;
    this.ImageOverViewOne = ImageOverViewOne;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.ggNativeAdContainer = ggNativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JjssUnifiedNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JjssUnifiedNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies the parent's layout params while
    // deferring attachment. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jjss_unified_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JjssUnifiedNativeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported after the block.
    int id;
    // Lookups run in this order, so when several views are missing only the first one is reported.
    // For example, if ad_icon and ad_stars are both absent, the message names ad_icon.
    missingId: {
      id = R.id.Image_overViewOne;
      ImageView ImageOverViewOne = rootView.findViewById(id);
      if (ImageOverViewOne == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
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

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // findViewById searches the root's whole subtree, so the ad view may sit at any depth under
      // the LinearLayout.
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a LinearLayout throws ClassCastException here
      // rather than the missing-view error.
      LinearLayout ggNativeAdContainer = (LinearLayout) rootView;

      return new JjssUnifiedNativeListBinding((LinearLayout) rootView, ImageOverViewOne,
          adAdvertiser, adAttribution, adCallToAction, adHeadline, adIcon, adStars, adView,
          ggNativeAdContainer);
    }
    // id holds the id of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
