/*
 * Binds the fragment_fileselectaudio_swa layout, a RelativeLayout root holding two RecyclerViews
 * and a TextView, into final fields. inflate builds the tree and calls bind. bind looks up
 * ll_listview_top, mlist and tv_no_data in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class FragmentFileselectaudioSwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView llListviewTop;

  @NonNull
  public final RecyclerView mlist;

  @NonNull
  public final TextView tvNoData;

  private FragmentFileselectaudioSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView llListviewTop, @NonNull RecyclerView mlist,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llListviewTop = llListviewTop;
    this.mlist = mlist;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileselectaudioSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileselectaudioSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params and never attaches, so the
    // layout's own RelativeLayout root comes back for bind. The optional attach happens through
    // addView, which fails when parent is null.
    View root = inflater.inflate(R.layout.fragment_fileselectaudio_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileselectaudioSwaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_listview_top;
      RecyclerView llListviewTop = rootView.findViewById(id);
      if (llListviewTop == null) {
        break missingId;
      }

      id = R.id.mlist;
      RecyclerView mlist = rootView.findViewById(id);
      if (mlist == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, which is what lets the fields be
      // marked @NonNull. The root must be a RelativeLayout or the cast throws.
      return new FragmentFileselectaudioSwaBinding((RelativeLayout) rootView, llListviewTop, mlist,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
