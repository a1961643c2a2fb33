/*
 * Holds typed references to the views of the activity_swa_exit layout, including a nested binding
 * for the included native-ad layout. The inflate overloads build the view tree and pass its root
 * to bind. Bind resolves each required child by id in field order and stops at the first missing
 * one with a NullPointerException naming that id. The ad container is not stored as a plain view;
 * it is wrapped by JjssNativeAdCommonBinding.bind.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melranex.pipvideoslites.R;

public final class ActivitySwaExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView btnExit;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final JjssNativeAdCommonBinding nadView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so only bind creates instances, and each argument has passed a null check there.
   */
  private ActivitySwaExitBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView btnExit, @NonNull AppCompatTextView btnNo,
      @NonNull JjssNativeAdCommonBinding nadView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnExit = btnExit;
    this.btnNo = btnNo;
    this.nadView = nadView;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwaExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwaExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned root is the layout itself and
    // never the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_swa_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwaExitBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id still set to the view that was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatTextView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatTextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.nadView;
      View nadView = rootView.findViewById(id);
      if (nadView == null) {
        break missingId;
      }
      // The nadView child is handed to the ad layout's own binding class, and that nested binding
      // is what the nadView field holds.
      JjssNativeAdCommonBinding binding_nadView = JjssNativeAdCommonBinding.bind(nadView);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new ActivitySwaExitBinding((RelativeLayout) rootView, appbar, btnExit, btnNo,
          binding_nadView, toolbar, top);
    }
    // The numeric id is converted to its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
