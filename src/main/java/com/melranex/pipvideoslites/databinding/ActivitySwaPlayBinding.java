/*
 * Holds typed references to the views of the activity_swa_play layout: the four share rows with
 * their square icons, the back icon, the header text, the native-ad include and the
 * JCVideoPlayerStandard video player. The inflate overloads create the view tree and hand its root
 * to bind. Bind checks thirteen ids in field order and builds the holder only when all of them are
 * present. The first missing id ends the process with a NullPointerException carrying that id's
 * resource name. The ad include is exposed as a nested JjssNativeAdCommonBinding, while the other
 * views are exposed directly.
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
import com.melranex.pipvideoslites.Util_swa.SWASquareImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class ActivitySwaPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SWASquareImageView ivFacebook;

  @NonNull
  public final SWASquareImageView ivInstagram;

  @NonNull
  public final SWASquareImageView ivMore;

  @NonNull
  public final SWASquareImageView ivWhatsapp;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RelativeLayout lvFacebook;

  @NonNull
  public final RelativeLayout lvInstagram;

  @NonNull
  public final RelativeLayout lvMore;

  @NonNull
  public final LinearLayout lvRoot;

  @NonNull
  public final RelativeLayout lvWhatsapp;

  @NonNull
  public final TextView myHeaderText;

  /**
   * This holds the included ad layout's own binding, so ad views are reached through it and not
   * through this class.
   */
  @NonNull
  public final JjssNativeAdCommonBinding nadView;

  /**
   * The player is looked up like any other view. Its type comes from the video player library, so
   * the layout element must be that class or a subclass for the assignment to succeed.
   */
  @NonNull
  public final JCVideoPlayerStandard videoViewLib;

  /**
   * Private; bind is the only caller, so every reference here has been checked against null.
   */
  private ActivitySwaPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull SWASquareImageView ivFacebook, @NonNull SWASquareImageView ivInstagram,
      @NonNull SWASquareImageView ivMore, @NonNull SWASquareImageView ivWhatsapp,
      @NonNull ImageView ivback, @NonNull RelativeLayout lvFacebook,
      @NonNull RelativeLayout lvInstagram, @NonNull RelativeLayout lvMore,
      @NonNull LinearLayout lvRoot, @NonNull RelativeLayout lvWhatsapp,
      @NonNull TextView myHeaderText, @NonNull JjssNativeAdCommonBinding nadView,
      @NonNull JCVideoPlayerStandard videoViewLib) {
    this.rootView = rootView;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivMore = ivMore;
    this.ivWhatsapp = ivWhatsapp;
    this.ivback = ivback;
    this.lvFacebook = lvFacebook;
    this.lvInstagram = lvInstagram;
    this.lvMore = lvMore;
    this.lvRoot = lvRoot;
    this.lvWhatsapp = lvWhatsapp;
    this.myHeaderText = myHeaderText;
    this.nadView = nadView;
    this.videoViewLib = videoViewLib;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred and done with addView, so the method returns the inflated
    // layout rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_swa_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwaPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this block. The id assigned just before the lookup is then the
    // one reported, so the message always matches the first absent view in field order.
    missingId: {
      // The four share icons are resolved as SWASquareImageView. A layout element of a different
      // type would fail the assignment rather than return null.
      id = R.id.iv_facebook;
      SWASquareImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      SWASquareImageView ivInstagram = rootView.findViewById(id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_more;
      SWASquareImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      SWASquareImageView ivWhatsapp = rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.lv_facebook;
      RelativeLayout lvFacebook = rootView.findViewById(id);
      if (lvFacebook == null) {
        break missingId;
      }

      id = R.id.lv_instagram;
      RelativeLayout lvInstagram = rootView.findViewById(id);
      if (lvInstagram == null) {
        break missingId;
      }

      id = R.id.lv_more;
      RelativeLayout lvMore = rootView.findViewById(id);
      if (lvMore == null) {
        break missingId;
      }

      id = R.id.lv_root;
      LinearLayout lvRoot = rootView.findViewById(id);
      if (lvRoot == null) {
        break missingId;
      }

      id = R.id.lv_whatsapp;
      RelativeLayout lvWhatsapp = rootView.findViewById(id);
      if (lvWhatsapp == null) {
        break missingId;
      }

      id = R.id.my_header_text;
      TextView myHeaderText = rootView.findViewById(id);
      if (myHeaderText == null) {
        break missingId;
      }

      // The ad container is checked for null like the others before it is wrapped.
      id = R.id.nadView;
      View nadView = rootView.findViewById(id);
      if (nadView == null) {
        break missingId;
      }
      // The nested binding is built before the video player is checked. If video_view_lib is then
      // missing, this binding is dropped along with the error.
      JjssNativeAdCommonBinding binding_nadView = JjssNativeAdCommonBinding.bind(nadView);

      id = R.id.video_view_lib;
      JCVideoPlayerStandard videoViewLib = rootView.findViewById(id);
      if (videoViewLib == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivitySwaPlayBinding((RelativeLayout) rootView, ivFacebook, ivInstagram, ivMore,
          ivWhatsapp, ivback, lvFacebook, lvInstagram, lvMore, lvRoot, lvWhatsapp, myHeaderText,
          binding_nadView, videoViewLib);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
