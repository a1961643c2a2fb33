/*
 * Holds typed references to the views of the activity_swa_home layout: the banner-ad include, the
 * text and container views, and the two update panels with their bottom texts. The inflate
 * overloads create the view tree and pass its root to bind. Bind checks sixteen required ids in
 * the same order as the fields. The first absent id ends the process with a NullPointerException
 * naming it, so a layout edit that removes or renames any of these ids fails at bind time, not
 * later at use. The returned holder keeps the root as a RelativeLayout.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class ActivitySwaHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the included banner-ad layout rather than a raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final JjssBannerAdCommonBinding adView;

  @NonNull
  public final LinearLayout buttonLL;

  @NonNull
  public final RelativeLayout createVideo;

  @NonNull
  public final TextView creationTxt;

  @NonNull
  public final LinearLayout llBottomHardUpdate;

  @NonNull
  public final LinearLayout llBottomNewUpdate;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final TextView mainCreateTxt;

  @NonNull
  public final TextView moreappTxt;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final RelativeLayout rlHardApdate;

  @NonNull
  public final RelativeLayout rlMainlayout;

  @NonNull
  public final RelativeLayout rlNewAppApdate;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView tvBottomHardUpdate;

  @NonNull
  public final TextView tvBottomNewUpdate;

  /**
   * Private; instances come only from bind, so none of these fields is null.
   */
  private ActivitySwaHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull JjssBannerAdCommonBinding adView, @NonNull LinearLayout buttonLL,
      @NonNull RelativeLayout createVideo, @NonNull TextView creationTxt,
      @NonNull LinearLayout llBottomHardUpdate, @NonNull LinearLayout llBottomNewUpdate,
      @NonNull LinearLayout lltop, @NonNull TextView mainCreateTxt, @NonNull TextView moreappTxt,
      @NonNull TextView rateTxt, @NonNull RelativeLayout rlHardApdate,
      @NonNull RelativeLayout rlMainlayout, @NonNull RelativeLayout rlNewAppApdate,
      @NonNull TextView shareTxt, @NonNull TextView tvBottomHardUpdate,
      @NonNull TextView tvBottomNewUpdate) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonLL = buttonLL;
    this.createVideo = createVideo;
    this.creationTxt = creationTxt;
    this.llBottomHardUpdate = llBottomHardUpdate;
    this.llBottomNewUpdate = llBottomNewUpdate;
    this.lltop = lltop;
    this.mainCreateTxt = mainCreateTxt;
    this.moreappTxt = moreappTxt;
    this.rateTxt = rateTxt;
    this.rlHardApdate = rlHardApdate;
    this.rlMainlayout = rlMainlayout;
    this.rlNewAppApdate = rlNewAppApdate;
    this.shareTxt = shareTxt;
    this.tvBottomHardUpdate = tvBottomHardUpdate;
    this.tvBottomNewUpdate = tvBottomNewUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attachment leaves the caller to place getRoot into a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and the root is attached separately afterwards, so the method
    // returns the inflated layout. If attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_swa_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwaHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks out of this labeled block. Because id is assigned before
    // each lookup, it names exactly the view that was missing when control reaches the error path.
    missingId: {
      // The ad include is resolved first. If it is missing, the error names R.id.adView before any
      // other view is checked.
      id = R.id.adView;
      View adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }
      // The ad container is wrapped by the banner-ad binding's own bind method, so that nested
      // binding, not the view, is passed to the constructor.
      JjssBannerAdCommonBinding binding_adView = JjssBannerAdCommonBinding.bind(adView);

      id = R.id.buttonLL;
      LinearLayout buttonLL = rootView.findViewById(id);
      if (buttonLL == null) {
        break missingId;
      }

      id = R.id.createVideo;
      RelativeLayout createVideo = rootView.findViewById(id);
      if (createVideo == null) {
        break missingId;
      }

      id = R.id.creationTxt;
      TextView creationTxt = rootView.findViewById(id);
      if (creationTxt == null) {
        break missingId;
      }

      id = R.id.ll_bottom_hard_update;
      LinearLayout llBottomHardUpdate = rootView.findViewById(id);
      if (llBottomHardUpdate == null) {
        break missingId;
      }

      id = R.id.ll_bottom_new_update;
      LinearLayout llBottomNewUpdate = rootView.findViewById(id);
      if (llBottomNewUpdate == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = rootView.findViewById(id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.main_createTxt;
      TextView mainCreateTxt = rootView.findViewById(id);
      if (mainCreateTxt == null) {
        break missingId;
      }

      id = R.id.moreappTxt;
      TextView moreappTxt = rootView.findViewById(id);
      if (moreappTxt == null) {
        break missingId;
      }

      id = R.id.rateTxt;
      TextView rateTxt = rootView.findViewById(id);
      if (rateTxt == null) {
        break missingId;
      }

      id = R.id.rl_hard_apdate;
      RelativeLayout rlHardApdate = rootView.findViewById(id);
      if (rlHardApdate == null) {
        break missingId;
      }

      id = R.id.rl_mainlayout;
      RelativeLayout rlMainlayout = rootView.findViewById(id);
      if (rlMainlayout == null) {
        break missingId;
      }

      // The field names keep the ids' spelling, so rl_newApp_apdate becomes rlNewAppApdate.
      id = R.id.rl_newApp_apdate;
      RelativeLayout rlNewAppApdate = rootView.findViewById(id);
      if (rlNewAppApdate == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      TextView shareTxt = rootView.findViewById(id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hard_update;
      TextView tvBottomHardUpdate = rootView.findViewById(id);
      if (tvBottomHardUpdate == null) {
        break missingId;
      }

      id = R.id.tv_bottom_new_update;
      TextView tvBottomNewUpdate = rootView.findViewById(id);
      if (tvBottomNewUpdate == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed. The cast assumes the layout's top
      // element is a RelativeLayout.
      return new ActivitySwaHomeBinding((RelativeLayout) rootView, binding_adView, buttonLL,
          createVideo, creationTxt, llBottomHardUpdate, llBottomNewUpdate, lltop, mainCreateTxt,
          moreappTxt, rateTxt, rlHardApdate, rlMainlayout, rlNewAppApdate, shareTxt,
          tvBottomHardUpdate, tvBottomNewUpdate);
    }
    // getResourceName gives the id's resource name for the message in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
