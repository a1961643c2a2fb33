/*
 * Wraps the fragment_online_music_swa layout, a RelativeLayout root containing a RecyclerView, a
 * TextView and a ProgressBar, so callers use typed fields rather than their own lookups. Every
 * instance passes through bind, which checks gridview, noInternet and onlinProgressbar in turn and
 * only then calls the private constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class FragmentOnlineMusicSwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final ProgressBar onlinProgressbar;

  private FragmentOnlineMusicSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridview, @NonNull TextView noInternet,
      @NonNull ProgressBar onlinProgressbar) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.noInternet = noInternet;
    this.onlinProgressbar = onlinProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineMusicSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineMusicSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root for bind. With
    // attachToParent true, the root is then added to parent via addView, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_online_music_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineMusicSwaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.noInternet;
      TextView noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.onlinProgressbar;
      ProgressBar onlinProgressbar = rootView.findViewById(id);
      if (onlinProgressbar == null) {
        break missingId;
      }

      return new FragmentOnlineMusicSwaBinding((RelativeLayout) rootView, gridview, noInternet,
          onlinProgressbar);
    }
    // Converts the failing numeric ID into its resource name for the message. If only
    // onlinProgressbar is missing, the text ends in id/onlinProgressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
