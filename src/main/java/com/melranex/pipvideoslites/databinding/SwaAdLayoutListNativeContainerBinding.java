/*
 * Wraps the swa_ad_layout_list_native_container layout, whose only bound child is an include
 * handled by JjssNativeAdCommonBinding. inflate builds the tree and calls bind, which finds the
 * include's root by id, binds it, and pairs that nested binding with the outer RelativeLayout.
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

public final class SwaAdLayoutListNativeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JjssNativeAdCommonBinding nadView;

  private SwaAdLayoutListNativeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull JjssNativeAdCommonBinding nadView) {
    this.rootView = rootView;
    this.nadView = nadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaAdLayoutListNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaAdLayoutListNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root rather than the parent; attaching, which
    // needs a non-null parent, happens below only on request.
    View root = inflater.inflate(R.layout.swa_ad_layout_list_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaAdLayoutListNativeContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.nadView;
      // Fetched as a plain View because the inner view types are left to the nested binding.
      View nadView = rootView.findViewById(id);
      if (nadView == null) {
        break missingId;
      }
      JjssNativeAdCommonBinding binding_nadView = JjssNativeAdCommonBinding.bind(nadView);

      // The cast requires the layout root to be a RelativeLayout.
      return new SwaAdLayoutListNativeContainerBinding((RelativeLayout) rootView, binding_nadView);
    }
    // With a single lookup, the id named in this message can only be nadView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
