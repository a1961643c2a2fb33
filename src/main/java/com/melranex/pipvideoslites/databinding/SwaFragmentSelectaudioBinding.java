/*
 * Exposes the one RecyclerView of a layout alongside its LinearLayout root. inflate creates the
 * tree without attaching it, adds it to parent only when attachToParent is true, and passes the
 * root to bind. bind looks up the grid by id and throws NullPointerException with the resource
 * name if it is absent.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class SwaFragmentSelectaudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridview;

  private SwaFragmentSelectaudioBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwaFragmentSelectaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwaFragmentSelectaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params here, while attaching is decided separately below.
    View root = inflater.inflate(R.layout.swa_fragment_selectaudio, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwaFragmentSelectaudioBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, jumps to the error below.
    int id;
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException.
      return new SwaFragmentSelectaudioBinding((LinearLayout) rootView, gridview);
    }
    // If the lookup failed, id still holds R.id.gridview, so the message names gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
