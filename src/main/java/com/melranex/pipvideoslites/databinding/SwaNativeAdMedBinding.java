/*
 * Gives typed access to the views of an ad layout inside a CardView root. Those views are five
 * text views (advertiser, body, headline, price, store), a call-to-action button, an icon, a
 * MediaView, a rating bar and a UnifiedNativeAdView. inflate creates the tree without attaching
 * it, adds it to parent only when attachToParent is set, and then calls bind. bind finds all ten
 * views by id in a fixed order and throws NullPointerException naming the first id that is absent.
 * A built instance thus has all ten fields non-null, and the CardView root is held apart from
 * them.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melranex.pipvideoslites.R;

public final class SwaNativeAdMedBinding implements ViewBinding {
  /**
   * This CardView root differs from adView, which bind finds as a child by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatTextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final AppCompatTextView adStore;

  /**
   * adView is looked up by id like the other nine views; it is not the root.
   */
  @NonNull
  public final UnifiedNativeAdView adView;

  private SwaNativeAdMedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatTextView adBody,
      @NonNull Button adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull AppCompatImageView adIcon, @NonNull MediaView adMedia,
      @NonNull AppCompatTextView adPrice, @NonNull RatingBar adStars,
      @NonNull AppCompatTextView adStore, @NonNull UnifiedNativeAdView adView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaNativeAdMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaNativeAdMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attaching is decided separately.
    View root = inflater.inflate(R.layout.swa_native_ad_med, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaNativeAdMedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    // A break from any of the ten checks skips the constructor and goes to the error path, with id
    // set to the failed lookup.
    missingId: {
      // Order matters for the error text: if both ad_body and ad_stars are missing, ad_body is
      // reported, since it is checked first.
      id = R.id.ad_advertiser;
      AppCompatTextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      AppCompatImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      AppCompatTextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      AppCompatTextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      // ad_view is checked last, so a layout lacking only this view still runs all nine earlier
      // lookups before failing.
      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds; a root that is not a CardView
      // throws ClassCastException.
      return new SwaNativeAdMedBinding((CardView) rootView, adAdvertiser, adBody, adCallToAction,
          adHeadline, adIcon, adMedia, adPrice, adStars, adStore, adView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
