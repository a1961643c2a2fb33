/*
 * Gives typed access to the dialog_audio_swa layout: its LinearLayout root and one child
 * LinearLayout, ll_ohk, found by id in bind. Either inflate overload leads to bind, which throws
 * naming ll_ohk if the view tree lacks it.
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

public final class DialogAudioSwaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOhk;

  private DialogAudioSwaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOhk) {
    this.rootView = rootView;
    this.llOhk = llOhk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the dialog's own root, which bind needs; a true flag would make
    // it return the parent instead.
    View root = inflater.inflate(R.layout.dialog_audio_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioSwaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_ohk;
      LinearLayout llOhk = rootView.findViewById(id);
      if (llOhk == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means ll_ohk was found; only the root cast can
      // still fail.
      return new DialogAudioSwaBinding((LinearLayout) rootView, llOhk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
