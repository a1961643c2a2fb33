/*
 * View binding for the activity_audio_tab_swa layout: a RelativeLayout root plus 14 child views,
 * including a tab strip, a pager, seek controls and a SWAWaveformView. The inflate calls always
 * inflate without attaching, add the root to the parent only when asked, then hand off to bind.
 * bind looks up each required id in a fixed order and builds the binding only if all 14 are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melranex.pipvideoslites.Music_swa.SWAWaveformView;
import com.melranex.pipvideoslites.R;

public final class ActivityAudioTabSwaBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout botoomm;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cardAddMusic;

  @NonNull
  public final ImageView ivMusicPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView leftPointerMusic;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView rightPointerMusic;

  @NonNull
  public final SeekBar seekbarMusic;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SWAWaveformView waveform;

  /**
   * Private, so bind is the only way to build one; by then every view has been checked as
   * non-null.
   */
  private ActivityAudioTabSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout botoomm, @NonNull ImageView btnBack, @NonNull CardView cardAddMusic,
      @NonNull ImageView ivMusicPause, @NonNull ImageView ivPlay,
      @NonNull TextView leftPointerMusic, @NonNull RelativeLayout llActionbar,
      @NonNull ProgressBar progressBar1, @NonNull TextView rightPointerMusic,
      @NonNull SeekBar seekbarMusic, @NonNull TabLayout tabs, @NonNull TextView textView1,
      @NonNull ViewPager viewPager, @NonNull SWAWaveformView waveform) {
    this.rootView = rootView;
    this.botoomm = botoomm;
    this.btnBack = btnBack;
    this.cardAddMusic = cardAddMusic;
    this.ivMusicPause = ivMusicPause;
    this.ivPlay = ivPlay;
    this.leftPointerMusic = leftPointerMusic;
    this.llActionbar = llActionbar;
    this.progressBar1 = progressBar1;
    this.rightPointerMusic = rightPointerMusic;
    this.seekbarMusic = seekbarMusic;
    this.tabs = tabs;
    this.textView1 = textView1;
    this.viewPager = viewPager;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's outer RelativeLayout, which is what a caller passes to setContentView
    // or adds to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAudioTabSwaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioTabSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.activity_audio_tab_swa, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this dereference throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioTabSwaBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it identifies the view that was missing.
    int id;
    // The labeled block lets each failed lookup skip straight to the throw below, with no flag
    // variable.
    missingId: {
      // For example, if the layout has no tabs view, lookups succeed through seekbar_music and
      // stop at tabs. id then equals R.id.tabs, and the exception message ends with its resource
      // name, in the form package:id/tabs.
      id = R.id.botoomm;
      LinearLayout botoomm = rootView.findViewById(id);
      if (botoomm == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_add_music;
      CardView cardAddMusic = rootView.findViewById(id);
      if (cardAddMusic == null) {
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

      id = R.id.left_pointer_music;
      TextView leftPointerMusic = rootView.findViewById(id);
      if (leftPointerMusic == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      RelativeLayout llActionbar = rootView.findViewById(id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.right_pointer_music;
      TextView rightPointerMusic = rootView.findViewById(id);
      if (rightPointerMusic == null) {
        break missingId;
      }

      id = R.id.seekbar_music;
      SeekBar seekbarMusic = rootView.findViewById(id);
      if (seekbarMusic == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The custom SWAWaveformView is found like any other view; a layout that declares a
      // different class under this id would make the assignment fail.
      id = R.id.waveform;
      SWAWaveformView waveform = rootView.findViewById(id);
      if (waveform == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityAudioTabSwaBinding((RelativeLayout) rootView, botoomm, btnBack,
          cardAddMusic, ivMusicPause, ivPlay, leftPointerMusic, llActionbar, progressBar1,
          rightPointerMusic, seekbarMusic, tabs, textView1, viewPager, waveform);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
