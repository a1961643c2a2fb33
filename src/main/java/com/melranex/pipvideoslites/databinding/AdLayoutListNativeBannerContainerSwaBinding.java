/*
 * Binds the ad_layout_list_native_banner_container_swa layout, whose RelativeLayout root holds one
 * view with id adView. That view is bound as a nested JjssBannerAdCommonBinding rather than kept
 * as a plain view. bind finds the view, passes its contents to the nested binding, and wraps both
 * in this holder.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class AdLayoutListNativeBannerContainerSwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included layout, so its views are reached as adView.<field> instead of
   * through a single View.
   */
  @NonNull
  public final JjssBannerAdCommonBinding adView;

  private AdLayoutListNativeBannerContainerSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull JjssBannerAdCommonBinding adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutListNativeBannerContainerSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutListNativeBannerContainerSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_layout_list_native_banner_container_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutListNativeBannerContainerSwaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      // Looked up as a plain View because only its presence is checked at this level.
      View adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }
      // The found view is passed whole to the nested bind, so that call's lookups run against this
      // subtree, and any exception it throws leaves this method directly, without the message
      // below.
      JjssBannerAdCommonBinding binding_adView = JjssBannerAdCommonBinding.bind(adView);

      return new AdLayoutListNativeBannerContainerSwaBinding((RelativeLayout) rootView,
          binding_adView);
    }
    // Only the adView lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
