/*
 * Binds the activity_edit_video_swa layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind walks that tree once, finding every required child by id and passing
 * them all to the private constructor. Once an instance exists, each public field refers to a view
 * that was present, and nadView is wrapped in its own JjssNativeAdCommonBinding for the included
 * ad layout. A missing view never yields a partly filled object; bind throws instead, naming the
 * first id it could not find. The root must be a RelativeLayout, because bind casts it.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps the same view
 * references for its whole life; seeing a different view tree needs a fresh bind.
 */
public final class ActivityEditVideoSwaBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; it is the same object
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout catLayout;

  @NonNull
  public final LinearLayout durationLL;

  @NonNull
  public final View durationView;

  @NonNull
  public final LinearLayout flLoader;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view in the layout must be that
   * class or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView ivGifff;

  @NonNull
  public final ImageView ivedit;

  @NonNull
  public final ImageView ivframe;

  @NonNull
  public final ImageView ivoption;

  @NonNull
  public final ImageView ivplay;

  @NonNull
  public final LinearLayout linearSticker;

  @NonNull
  public final LinearLayout linearpip;

  @NonNull
  public final RelativeLayout llBitmapSF;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayout llStylethemeLayout;

  @NonNull
  public final ImageView mIvFrame;

  @NonNull
  public final LinearLayout musicLL;

  @NonNull
  public final View musicView;

  /**
   * Not a view but a nested binding over the included ad layout, built in bind from the view found
   * under R.id.nadView; its own fields give access to that layout's children.
   */
  @NonNull
  public final JjssNativeAdCommonBinding nadView;

  @NonNull
  public final RelativeLayout nativeAdll;

  @NonNull
  public final LinearLayout pipLL;

  @NonNull
  public final View pipView;

  @NonNull
  public final RecyclerView rcvframe;

  @NonNull
  public final RelativeLayout reliv;

  @NonNull
  public final RelativeLayout relivout;

  @NonNull
  public final RelativeLayout relpbar;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final RecyclerView rvcatStrickers;

  @NonNull
  public final RecyclerView rvselectStrickers;

  @NonNull
  public final SeekBar sbPlayTime;

  @NonNull
  public final LinearLayout stickerLL;

  @NonNull
  public final ImageView stickerMore;

  @NonNull
  public final View stickerView;

  @NonNull
  public final LinearLayout textLL;

  /**
   * Declared as a plain View, so TextView methods are not available on it without a cast.
   */
  @NonNull
  public final View textView;

  @NonNull
  public final LinearLayout themeLL;

  @NonNull
  public final View themeView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewblack;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been checked for
   * null first. Many parameters share a type, such as the LinearLayout and View ones, so a swapped
   * argument in the call from bind would still compile; the order here must match that call
   * exactly.
   */
  private ActivityEditVideoSwaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout catLayout, @NonNull LinearLayout durationLL,
      @NonNull View durationView, @NonNull LinearLayout flLoader, @NonNull ImageView imgBg,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivGifff, @NonNull ImageView ivedit,
      @NonNull ImageView ivframe, @NonNull ImageView ivoption, @NonNull ImageView ivplay,
      @NonNull LinearLayout linearSticker, @NonNull LinearLayout linearpip,
      @NonNull RelativeLayout llBitmapSF, @NonNull FrameLayout llContainer,
      @NonNull LinearLayout llStylethemeLayout, @NonNull ImageView mIvFrame,
      @NonNull LinearLayout musicLL, @NonNull View musicView,
      @NonNull JjssNativeAdCommonBinding nadView, @NonNull RelativeLayout nativeAdll,
      @NonNull LinearLayout pipLL, @NonNull View pipView, @NonNull RecyclerView rcvframe,
      @NonNull RelativeLayout reliv, @NonNull RelativeLayout relivout,
      @NonNull RelativeLayout relpbar, @NonNull RecyclerView rvDuration,
      @NonNull RecyclerView rvThemes, @NonNull RecyclerView rvcatStrickers,
      @NonNull RecyclerView rvselectStrickers, @NonNull SeekBar sbPlayTime,
      @NonNull LinearLayout stickerLL, @NonNull ImageView stickerMore, @NonNull View stickerView,
      @NonNull LinearLayout textLL, @NonNull View textView, @NonNull LinearLayout themeLL,
      @NonNull View themeView, @NonNull LinearLayout toolbar, @NonNull TextView tvEndTime,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewblack) {
    this.rootView = rootView;
    this.catLayout = catLayout;
    this.durationLL = durationLL;
    this.durationView = durationView;
    this.flLoader = flLoader;
    this.imgBg = imgBg;
    this.ivBack = ivBack;
    this.ivGifff = ivGifff;
    this.ivedit = ivedit;
    this.ivframe = ivframe;
    this.ivoption = ivoption;
    this.ivplay = ivplay;
    this.linearSticker = linearSticker;
    this.linearpip = linearpip;
    this.llBitmapSF = llBitmapSF;
    this.llContainer = llContainer;
    this.llStylethemeLayout = llStylethemeLayout;
    this.mIvFrame = mIvFrame;
    this.musicLL = musicLL;
    this.musicView = musicView;
    this.nadView = nadView;
    this.nativeAdll = nativeAdll;
    this.pipLL = pipLL;
    this.pipView = pipView;
    this.rcvframe = rcvframe;
    this.reliv = reliv;
    this.relivout = relivout;
    this.relpbar = relpbar;
    this.rvDuration = rvDuration;
    this.rvThemes = rvThemes;
    this.rvcatStrickers = rvcatStrickers;
    this.rvselectStrickers = rvselectStrickers;
    this.sbPlayTime = sbPlayTime;
    this.stickerLL = stickerLL;
    this.stickerMore = stickerMore;
    this.stickerView = stickerView;
    this.textLL = textLL;
    this.textView = textView;
    this.themeLL = themeLL;
    this.themeView = themeView;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewblack = viewblack;
  }

  /**
   * Returns the view to hand to setContentView or to add to a container; an instance from the
   * one-argument inflate returns a root that has no parent yet.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoSwaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout_ attributes, so
    // the root gets layout params only from whatever container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so inflate returns the
    // layout's own root rather than parent; parent is still used to build suitable layout params.
    View root = inflater.inflate(R.layout.activity_edit_video_swa, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind must receive the layout root, which is why attaching is done by hand above.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. rootView must be the layout's RelativeLayout
   * root, because the cast in the final return throws ClassCastException for any other type.
   */
  @NonNull
  public static ActivityEditVideoSwaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Labelled block used as a jump target. Each break leaves id holding the resource id that
    // failed and skips to the error path after the block, so the success return is reached only
    // when every lookup found a view. Example: if catLayout and durationLL are found but
    // R.id.durationView is absent, id equals R.id.durationView at the break, and the thrown
    // message names that resource.
    missingId: {
      id = R.id.catLayout;
      // findViewById searches rootView and its descendants and takes its return type from the
      // variable, so a view of an unexpected class in the layout raises ClassCastException here
      // instead of reaching the null check.
      LinearLayout catLayout = rootView.findViewById(id);
      if (catLayout == null) {
        break missingId;
      }

      id = R.id.durationLL;
      LinearLayout durationLL = rootView.findViewById(id);
      if (durationLL == null) {
        break missingId;
      }

      id = R.id.durationView;
      View durationView = rootView.findViewById(id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.flLoader;
      LinearLayout flLoader = rootView.findViewById(id);
      if (flLoader == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The layout id is iv_gifff while the field is ivGifff; a rename on either side must keep
      // R.id.iv_gifff in step with the layout.
      id = R.id.iv_gifff;
      AppCompatImageView ivGifff = rootView.findViewById(id);
      if (ivGifff == null) {
        break missingId;
      }

      id = R.id.ivedit;
      ImageView ivedit = rootView.findViewById(id);
      if (ivedit == null) {
        break missingId;
      }

      id = R.id.ivframe;
      ImageView ivframe = rootView.findViewById(id);
      if (ivframe == null) {
        break missingId;
      }

      id = R.id.ivoption;
      ImageView ivoption = rootView.findViewById(id);
      if (ivoption == null) {
        break missingId;
      }

      id = R.id.ivplay;
      ImageView ivplay = rootView.findViewById(id);
      if (ivplay == null) {
        break missingId;
      }

      id = R.id.linearSticker;
      LinearLayout linearSticker = rootView.findViewById(id);
      if (linearSticker == null) {
        break missingId;
      }

      id = R.id.linearpip;
      LinearLayout linearpip = rootView.findViewById(id);
      if (linearpip == null) {
        break missingId;
      }

      id = R.id.ll_bitmapSF;
      RelativeLayout llBitmapSF = rootView.findViewById(id);
      if (llBitmapSF == null) {
        break missingId;
      }

      id = R.id.llContainer;
      FrameLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_styletheme_layout;
      LinearLayout llStylethemeLayout = rootView.findViewById(id);
      if (llStylethemeLayout == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      ImageView mIvFrame = rootView.findViewById(id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.musicLL;
      LinearLayout musicLL = rootView.findViewById(id);
      if (musicLL == null) {
        break missingId;
      }

      id = R.id.musicView;
      View musicView = rootView.findViewById(id);
      if (musicView == null) {
        break missingId;
      }

      id = R.id.nadView;
      View nadView = rootView.findViewById(id);
      if (nadView == null) {
        break missingId;
      }
      // Only the including view is checked here. The children of the included ad layout are left
      // to JjssNativeAdCommonBinding.bind, so a failure inside it does not go through the
      // missingId path.
      JjssNativeAdCommonBinding binding_nadView = JjssNativeAdCommonBinding.bind(nadView);

      id = R.id.nativeAdll;
      RelativeLayout nativeAdll = rootView.findViewById(id);
      if (nativeAdll == null) {
        break missingId;
      }

      id = R.id.pipLL;
      LinearLayout pipLL = rootView.findViewById(id);
      if (pipLL == null) {
        break missingId;
      }

      id = R.id.pipView;
      View pipView = rootView.findViewById(id);
      if (pipView == null) {
        break missingId;
      }

      id = R.id.rcvframe;
      RecyclerView rcvframe = rootView.findViewById(id);
      if (rcvframe == null) {
        break missingId;
      }

      id = R.id.reliv;
      RelativeLayout reliv = rootView.findViewById(id);
      if (reliv == null) {
        break missingId;
      }

      id = R.id.relivout;
      RelativeLayout relivout = rootView.findViewById(id);
      if (relivout == null) {
        break missingId;
      }

      id = R.id.relpbar;
      RelativeLayout relpbar = rootView.findViewById(id);
      if (relpbar == null) {
        break missingId;
      }

      id = R.id.rvDuration;
      RecyclerView rvDuration = rootView.findViewById(id);
      if (rvDuration == null) {
        break missingId;
      }

      id = R.id.rvThemes;
      RecyclerView rvThemes = rootView.findViewById(id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.rvcat_strickers;
      RecyclerView rvcatStrickers = rootView.findViewById(id);
      if (rvcatStrickers == null) {
        break missingId;
      }

      id = R.id.rvselect_strickers;
      RecyclerView rvselectStrickers = rootView.findViewById(id);
      if (rvselectStrickers == null) {
        break missingId;
      }

      id = R.id.sbPlayTime;
      SeekBar sbPlayTime = rootView.findViewById(id);
      if (sbPlayTime == null) {
        break missingId;
      }

      id = R.id.stickerLL;
      LinearLayout stickerLL = rootView.findViewById(id);
      if (stickerLL == null) {
        break missingId;
      }

      id = R.id.stickerMore;
      ImageView stickerMore = rootView.findViewById(id);
      if (stickerMore == null) {
        break missingId;
      }

      id = R.id.stickerView;
      View stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.textLL;
      LinearLayout textLL = rootView.findViewById(id);
      if (textLL == null) {
        break missingId;
      }

      id = R.id.textView;
      View textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.themeLL;
      LinearLayout themeLL = rootView.findViewById(id);
      if (themeLL == null) {
        break missingId;
      }

      id = R.id.themeView;
      View themeView = rootView.findViewById(id);
      if (themeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewblack;
      View viewblack = rootView.findViewById(id);
      if (viewblack == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, not the order of the lookups
      // above; binding_nadView goes where the constructor expects nadView.
      return new ActivityEditVideoSwaBinding((RelativeLayout) rootView, catLayout, durationLL,
          durationView, flLoader, imgBg, ivBack, ivGifff, ivedit, ivframe, ivoption, ivplay,
          linearSticker, linearpip, llBitmapSF, llContainer, llStylethemeLayout, mIvFrame, musicLL,
          musicView, binding_nadView, nativeAdll, pipLL, pipView, rcvframe, reliv, relivout,
          relpbar, rvDuration, rvThemes, rvcatStrickers, rvselectStrickers, sbPlayTime, stickerLL,
          stickerMore, stickerView, textLL, textView, themeLL, themeView, toolbar, tvEndTime,
          tvTime, tvTitle, viewblack);
    }
    // getResourceName gives the full package:type/entry form, so for the example above the message
    // ends in :id/durationView after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means an instance never exists with a null field, which is what the @NonNull
    // field annotations rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
