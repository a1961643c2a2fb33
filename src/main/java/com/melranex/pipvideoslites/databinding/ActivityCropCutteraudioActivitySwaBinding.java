/*
 * Binds the views of the activity_crop_cutteraudio_activity_swa layout to typed final fields, so
 * callers can reach the waveform, the two marker views, the playback and zoom buttons and the text
 * labels without doing their own lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each id in turn and hands the found views to the private
 * constructor, and getRoot later returns that same root. Nothing is looked up again after
 * construction, so the fields stay tied to the one tree they were bound from.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.Music_swa.SWAMarkerViewCutter;
import com.melranex.pipvideoslites.Music_swa.SWAWaveformView;
import com.melranex.pipvideoslites.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is non-null once construction succeeds.
 */
public final class ActivityCropCutteraudioActivitySwaBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts whatever view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bkgnd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnsaveData;

  @NonNull
  public final SWAMarkerViewCutter endmarker;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final ImageView ffwd;

  @NonNull
  public final ImageView imgZoomOut;

  @NonNull
  public final ImageView imgZoonIn;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RelativeLayout llBtn;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout llMainnn;

  @NonNull
  public final RelativeLayout llWave;

  @NonNull
  public final RelativeLayout llWave2;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final SWAMarkerViewCutter startmarker;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Button txtAudioname;

  @NonNull
  public final TextView txtFiledetail;

  @NonNull
  public final SWAWaveformView waveform;

  @NonNull
  public final RelativeLayout waveformParent;

  /**
   * Only stores its arguments; bind is its one caller and has already rejected every null lookup,
   * which is what the NonNull annotations here rely on.
   */
  private ActivityCropCutteraudioActivitySwaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bkgnd, @NonNull ImageView btnBack, @NonNull ImageView btnsaveData,
      @NonNull SWAMarkerViewCutter endmarker, @NonNull TextView endtext, @NonNull ImageView ffwd,
      @NonNull ImageView imgZoomOut, @NonNull ImageView imgZoonIn,
      @NonNull RelativeLayout llActionbar, @NonNull LinearLayout llBanner,
      @NonNull RelativeLayout llBtn, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout llMainnn, @NonNull RelativeLayout llWave,
      @NonNull RelativeLayout llWave2, @NonNull ImageView play, @NonNull ImageView rew,
      @NonNull SWAMarkerViewCutter startmarker, @NonNull TextView starttext,
      @NonNull TextView textView1, @NonNull Button txtAudioname, @NonNull TextView txtFiledetail,
      @NonNull SWAWaveformView waveform, @NonNull RelativeLayout waveformParent) {
    this.rootView = rootView;
    this.bkgnd = bkgnd;
    this.btnBack = btnBack;
    this.btnsaveData = btnsaveData;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.ffwd = ffwd;
    this.imgZoomOut = imgZoomOut;
    this.imgZoonIn = imgZoonIn;
    this.llActionbar = llActionbar;
    this.llBanner = llBanner;
    this.llBtn = llBtn;
    this.llButton = llButton;
    this.llMainnn = llMainnn;
    this.llWave = llWave;
    this.llWave2 = llWave2;
    this.play = play;
    this.rew = rew;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.textView1 = textView1;
    this.txtAudioname = txtAudioname;
    this.txtFiledetail = txtFiledetail;
    this.waveform = waveform;
    this.waveformParent = waveformParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCropCutteraudioActivitySwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView means the returned root is the layout's own
   * view, not the parent, while a non-null parent still supplies layout params; attachToParent
   * true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityCropCutteraudioActivitySwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_cutteraudio_activity_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by id in a fixed order and stops at the first one that is absent; the casts
   * assume the layout declares each id with the matching view class, otherwise a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static ActivityCropCutteraudioActivitySwaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the id that failed; for example, if bkgnd through endtext are
    // found but the ffwd lookup returns null, id equals R.id.ffwd and the message names that
    // resource.
    missingId: {
      id = R.id.bkgnd;
      ImageView bkgnd = (ImageView) rootView.findViewById(id);
      if (bkgnd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnsaveData;
      ImageView btnsaveData = (ImageView) rootView.findViewById(id);
      if (btnsaveData == null) {
        break missingId;
      }

      id = R.id.endmarker;
      SWAMarkerViewCutter endmarker = (SWAMarkerViewCutter) rootView.findViewById(id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.endtext;
      TextView endtext = (TextView) rootView.findViewById(id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageView ffwd = (ImageView) rootView.findViewById(id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.img_zoom_out;
      ImageView imgZoomOut = (ImageView) rootView.findViewById(id);
      if (imgZoomOut == null) {
        break missingId;
      }

      id = R.id.img_zoon_in;
      ImageView imgZoonIn = (ImageView) rootView.findViewById(id);
      if (imgZoonIn == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      RelativeLayout llActionbar = (RelativeLayout) rootView.findViewById(id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = (LinearLayout) rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      RelativeLayout llBtn = (RelativeLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      // The root itself serves as this field, so it is cast rather than searched for and needs no
      // null check.
      RelativeLayout llMainnn = (RelativeLayout) rootView;

      id = R.id.ll_wave;
      RelativeLayout llWave = (RelativeLayout) rootView.findViewById(id);
      if (llWave == null) {
        break missingId;
      }

      id = R.id.ll_wave2;
      RelativeLayout llWave2 = (RelativeLayout) rootView.findViewById(id);
      if (llWave2 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = (ImageView) rootView.findViewById(id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.startmarker;
      SWAMarkerViewCutter startmarker = (SWAMarkerViewCutter) rootView.findViewById(id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.starttext;
      TextView starttext = (TextView) rootView.findViewById(id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.txt_audioname;
      Button txtAudioname = (Button) rootView.findViewById(id);
      if (txtAudioname == null) {
        break missingId;
      }

      id = R.id.txt_filedetail;
      TextView txtFiledetail = (TextView) rootView.findViewById(id);
      if (txtFiledetail == null) {
        break missingId;
      }

      id = R.id.waveform;
      SWAWaveformView waveform = (SWAWaveformView) rootView.findViewById(id);
      if (waveform == null) {
        break missingId;
      }

      id = R.id.waveformParent;
      RelativeLayout waveformParent = (RelativeLayout) rootView.findViewById(id);
      if (waveformParent == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and llMainnn end up
      // referring to one object.
      return new ActivityCropCutteraudioActivitySwaBinding((RelativeLayout) rootView, bkgnd, btnBack,
          btnsaveData, endmarker, endtext, ffwd, imgZoomOut, imgZoonIn, llActionbar, llBanner,
          llBtn, llButton, llMainnn, llWave, llWave2, play, rew, startmarker, starttext, textView1,
          txtAudioname, txtFiledetail, waveform, waveformParent);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception reports
    // which layout id was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
