/*
 * Wraps the dialog_optional_upadate_swa layout, a LinearLayout root with four children found by
 * id: two LinearLayouts and two TextViews. Binding follows one path, inflate then bind, and either
 * fills every final field or throws with the first id that is absent, so no field of a built
 * instance is null.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class DialogOptionalUpadateSwaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout despite the tv prefix; tvRateUpdate is likewise a LinearLayout, so text
   * setters are not available on either.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvDontshowagain;

  @NonNull
  public final TextView tvRateTextOptional;

  @NonNull
  public final LinearLayout tvRateUpdate;

  private DialogOptionalUpadateSwaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvCancel, @NonNull TextView tvDontshowagain,
      @NonNull TextView tvRateTextOptional, @NonNull LinearLayout tvRateUpdate) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDontshowagain = tvDontshowagain;
    this.tvRateTextOptional = tvRateTextOptional;
    this.tvRateUpdate = tvRateUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionalUpadateSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionalUpadateSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the layout's own LinearLayout root, which
    // bind's cast depends on.
    View root = inflater.inflate(R.layout.dialog_optional_upadate_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionalUpadateSwaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // tv_cancel, tv_dontshowagain, tv_rate_text_optional and tv_rate_update are tried in turn; a
    // view under tv_cancel that is not a LinearLayout fails with ClassCastException at assignment,
    // not with the missing-view exception.
    missingId: {
      id = R.id.tv_cancel;
      LinearLayout tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dontshowagain;
      TextView tvDontshowagain = rootView.findViewById(id);
      if (tvDontshowagain == null) {
        break missingId;
      }

      id = R.id.tv_rate_text_optional;
      TextView tvRateTextOptional = rootView.findViewById(id);
      if (tvRateTextOptional == null) {
        break missingId;
      }

      id = R.id.tv_rate_update;
      LinearLayout tvRateUpdate = rootView.findViewById(id);
      if (tvRateUpdate == null) {
        break missingId;
      }

      return new DialogOptionalUpadateSwaBinding((LinearLayout) rootView, tvCancel,
          tvDontshowagain, tvRateTextOptional, tvRateUpdate);
    }
    // The resolved name ends in :id/tv_rate_update when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
