/*
 * Gives typed access to the views of one list-row layout, so callers skip repeated lookups. Both
 * inflate overloads build the layout without attaching it, add it to the parent only when asked,
 * and then pass the root to bind. bind looks up each child id and is the only caller of the
 * private constructor, so an instance exists only when every view was found. The root itself also
 * serves as llListitem, so those two fields hold the same object.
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
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class SwaAdepterVideoCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llListitem;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final ImageView squreimageview;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvFilesize;

  private SwaAdepterVideoCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llListitem, @NonNull RelativeLayout llSelect,
      @NonNull ImageView squreimageview, @NonNull TextView tvFilename,
      @NonNull TextView tvFilesize) {
    this.rootView = rootView;
    this.llListitem = llListitem;
    this.llSelect = llSelect;
    this.squreimageview = squreimageview;
    this.tvFilename = tvFilename;
    this.tvFilesize = tvFilesize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaAdepterVideoCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaAdepterVideoCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root takes its layout params from
    // parent while attaching stays a separate step.
    View root = inflater.inflate(R.layout.swa_adepter_video_creation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaAdepterVideoCreationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout llListitem = (RelativeLayout) rootView;

      id = R.id.ll_select;
      RelativeLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.squreimageview;
      ImageView squreimageview = rootView.findViewById(id);
      if (squreimageview == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = rootView.findViewById(id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_filesize;
      TextView tvFilesize = rootView.findViewById(id);
      if (tvFilesize == null) {
        break missingId;
      }

      return new SwaAdepterVideoCreationBinding((RelativeLayout) rootView, llListitem, llSelect,
          squreimageview, tvFilename, tvFilesize);
    }
    // id still holds the last id that was tried; for example, if tv_filename is absent, the
    // message names tv_filename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
