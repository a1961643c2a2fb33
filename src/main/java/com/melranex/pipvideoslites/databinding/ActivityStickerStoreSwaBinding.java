/*
 * Binds the activity_sticker_store_swa layout. inflate builds the tree from the layout resource,
 * and bind looks up six child views by id and stores them in final fields. bind throws rather than
 * returning a partial object, so every field is set once an instance exists, and the root must be
 * a RelativeLayout.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class ActivityStickerStoreSwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RelativeLayout nodatafound;

  @NonNull
  public final RecyclerView storeRecyclerview;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so only bind creates instances. nodata and btnBack share a type, as do llActionbar
   * and nodatafound, so the argument order must match the call in bind.
   */
  private ActivityStickerStoreSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull RelativeLayout llActionbar, @NonNull ImageView nodata,
      @NonNull RelativeLayout nodatafound, @NonNull RecyclerView storeRecyclerview,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llActionbar = llActionbar;
    this.nodata = nodata;
    this.nodatafound = nodatafound;
    this.storeRecyclerview = storeRecyclerview;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerStoreSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerStoreSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. parent, when given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sticker_store_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerStoreSwaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Each break leaves id on the lookup that failed. If only R.id.storeRecyclerview is missing,
    // the first four views are found and the message names that id.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      RelativeLayout llActionbar = rootView.findViewById(id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.nodatafound;
      RelativeLayout nodatafound = rootView.findViewById(id);
      if (nodatafound == null) {
        break missingId;
      }

      id = R.id.storeRecyclerview;
      RecyclerView storeRecyclerview = rootView.findViewById(id);
      if (storeRecyclerview == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root; any other type throws
      // ClassCastException.
      return new ActivityStickerStoreSwaBinding((RelativeLayout) rootView, btnBack, llActionbar,
          nodata, nodatafound, storeRecyclerview, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
