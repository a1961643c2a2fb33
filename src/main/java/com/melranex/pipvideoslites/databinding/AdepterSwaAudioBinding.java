/*
 * Gives typed access to the views of the adepter_swa_audio layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up seven child ids in a fixed order and either
 * builds the binding or throws naming the first id it could not find. All references are final and
 * set once through the private constructor, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class AdepterSwaAudioBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivMusicPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout playpauese;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvMusicduaration;

  @NonNull
  public final TextView tvMusicname;

  private AdepterSwaAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusic,
      @NonNull ImageView ivMusicPause, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout playpauese, @NonNull LinearLayout rlMain,
      @NonNull TextView tvMusicduaration, @NonNull TextView tvMusicname) {
    this.rootView = rootView;
    this.ivMusic = ivMusic;
    this.ivMusicPause = ivMusicPause;
    this.ivPlay = ivPlay;
    this.playpauese = playpauese;
    this.rlMain = rlMain;
    this.tvMusicduaration = tvMusicduaration;
    this.tvMusicname = tvMusicname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdepterSwaAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdepterSwaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies its layout parameters; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.adepter_swa_audio, parent, false);
    // Attaching requires a non-null parent; the single-argument overload passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdepterSwaAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves id holding the failed lookup and skips the constructor; if iv_music is
    // found but iv_music_pause is not, the error names iv_music_pause and the remaining five ids
    // are never tried.
    missingId: {
      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_music_pause;
      ImageView ivMusicPause = rootView.findViewById(id);
      if (ivMusicPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.playpauese;
      RelativeLayout playpauese = rootView.findViewById(id);
      if (playpauese == null) {
        break missingId;
      }

      id = R.id.rl_main;
      LinearLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_musicduaration;
      TextView tvMusicduaration = rootView.findViewById(id);
      if (tvMusicduaration == null) {
        break missingId;
      }

      id = R.id.tv_musicname;
      TextView tvMusicname = rootView.findViewById(id);
      if (tvMusicname == null) {
        break missingId;
      }

      return new AdepterSwaAudioBinding((LinearLayout) rootView, ivMusic, ivMusicPause, ivPlay,
          playpauese, rlMain, tvMusicduaration, tvMusicname);
    }
    // Turns the integer id into a full name of the form package:id/entry so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
