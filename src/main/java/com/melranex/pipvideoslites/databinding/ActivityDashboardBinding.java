/*
 * Binds the activity_dashboard layout: a root RelativeLayout, a create-video button, and an
 * included view whose contents are wrapped in their own JjssBannerAdCommonBinding. inflate builds
 * the tree and calls bind, which resolves both ids and passes the results to the private
 * constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: bind looks up the included view under R.id.adView and
   * passes it to JjssBannerAdCommonBinding.bind.
   */
  @NonNull
  public final JjssBannerAdCommonBinding adView;

  @NonNull
  public final AppCompatButton btnCreateVideo;

  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull JjssBannerAdCommonBinding adView, @NonNull AppCompatButton btnCreateVideo) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCreateVideo = btnCreateVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked, so the returned binding always
    // wraps the layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      View adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }
      JjssBannerAdCommonBinding binding_adView = JjssBannerAdCommonBinding.bind(adView);

      id = R.id.btnCreateVideo;
      AppCompatButton btnCreateVideo = (AppCompatButton) rootView.findViewById(id);
      if (btnCreateVideo == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((RelativeLayout) rootView, binding_adView,
          btnCreateVideo);
    }
    // Reached only through break missingId; id then holds R.id.adView or R.id.btnCreateVideo,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
