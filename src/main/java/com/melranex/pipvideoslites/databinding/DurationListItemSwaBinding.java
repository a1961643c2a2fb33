/*
 * Binds the duration_list_item_swa layout, a LinearLayout root with an inner LinearLayout and an
 * SWACheckedTextViewC, to two public fields. inflate creates the view tree and delegates to bind,
 * which finds both children by ID and throws if either is absent.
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
import com.melranex.pipvideoslites.Util_swa.SWACheckedTextViewC;

public final class DurationListItemSwaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final SWACheckedTextViewC text1Chechk;

  private DurationListItemSwaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull SWACheckedTextViewC text1Chechk) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.text1Chechk = text1Chechk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationListItemSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationListItemSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duration_list_item_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationListItemSwaBinding bind(@NonNull View rootView) {
    int id;
    // llMain is checked before text1_chechk, so if both are absent the message names llMain. The
    // id variable is reassigned before each lookup so that the report names the failing view.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.text1_chechk;
      SWACheckedTextViewC text1Chechk = rootView.findViewById(id);
      if (text1Chechk == null) {
        break missingId;
      }

      // bind works only when rootView itself is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DurationListItemSwaBinding((LinearLayout) rootView, llMain, text1Chechk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
