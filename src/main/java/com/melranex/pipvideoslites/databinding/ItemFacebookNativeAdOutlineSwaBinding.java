/*
 * Binds the item_facebook_native_ad_outline_swa layout, whose root is itself the only bound view:
 * adContainer and the private root reference are the same LinearLayout object. inflate builds the
 * tree and hands the root to bind.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class ItemFacebookNativeAdOutlineSwaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ItemFacebookNativeAdOutlineSwaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookNativeAdOutlineSwaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned unattached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookNativeAdOutlineSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facebook_native_ad_outline_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebookNativeAdOutlineSwaBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only checks are this null test and the cast below. A
    // root of any type other than LinearLayout fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout adContainer = (LinearLayout) rootView;
    return new ItemFacebookNativeAdOutlineSwaBinding((LinearLayout) rootView, adContainer);
  }
}
