/*
 * Binds the views of the activity_textnew_swa layout, whose root is a RelativeLayout, to typed
 * final fields so callers reach each view without their own lookups. A caller either goes through
 * one of the inflate methods, which builds the tree and then calls bind on its root, or calls bind
 * directly on a tree it already holds. bind looks up thirty-three child views by id in a fixed
 * order and stops at the first one absent, throwing an exception that names that id. If every
 * lookup succeeds, it hands all the views to the private constructor, and the object then only
 * returns the references it was given.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups succeed, so any instance holds a non-null reference for every listed view.
 */
public final class ActivityTextnewSwaBinding implements ViewBinding {
  /**
   * The layout's root view; from outside it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is one child view found by its id in bind; field names are the ids in
   * camel case, so for example iv_bg becomes ivBg and tv_title becomes tvTitle.
   */
  @NonNull
  public final TextView bgTxt;

  @NonNull
  public final TextView colorTxt;

  @NonNull
  public final EditText edText;

  @NonNull
  public final TextView fontTxt;

  @NonNull
  public final GridView gridFont;

  @NonNull
  public final GridView gridTextBg;

  @NonNull
  public final GridView gridTextColor;

  @NonNull
  public final ImageView icShadow;

  @NonNull
  public final LinearLayout imgTextOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivOpacity;

  @NonNull
  public final LinearLayout llFonts;

  @NonNull
  public final LinearLayout llScreenshort;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final LinearLayout llTextBg;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final LinearLayout llTextOpacity;

  @NonNull
  public final Button noShadowBtn;

  @NonNull
  public final TextView opacityTxt;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final TextView shadowTxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout txtBg;

  @NonNull
  public final LinearLayout txtColor;

  @NonNull
  public final LinearLayout txtFont;

  @NonNull
  public final LinearLayout txtOpacity;

  @NonNull
  public final LinearLayout txtShadow;

  @NonNull
  public final Button yesShadowBtn;

  /**
   * Takes the root and the thirty-three views in the same order as the fields; it does no checks
   * of its own and relies on bind having rejected every null lookup.
   */
  private ActivityTextnewSwaBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgTxt,
      @NonNull TextView colorTxt, @NonNull EditText edText, @NonNull TextView fontTxt,
      @NonNull GridView gridFont, @NonNull GridView gridTextBg, @NonNull GridView gridTextColor,
      @NonNull ImageView icShadow, @NonNull LinearLayout imgTextOk, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivColor, @NonNull ImageView ivFont,
      @NonNull ImageView ivOpacity, @NonNull LinearLayout llFonts,
      @NonNull LinearLayout llScreenshort, @NonNull LinearLayout llShadow,
      @NonNull LinearLayout llTextBg, @NonNull LinearLayout llTextColor,
      @NonNull LinearLayout llTextOpacity, @NonNull Button noShadowBtn,
      @NonNull TextView opacityTxt, @NonNull LinearLayout rlText, @NonNull SeekBar seekBarOpacity,
      @NonNull TextView shadowTxt, @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle,
      @NonNull LinearLayout txtBg, @NonNull LinearLayout txtColor, @NonNull LinearLayout txtFont,
      @NonNull LinearLayout txtOpacity, @NonNull LinearLayout txtShadow,
      @NonNull Button yesShadowBtn) {
    this.rootView = rootView;
    this.bgTxt = bgTxt;
    this.colorTxt = colorTxt;
    this.edText = edText;
    this.fontTxt = fontTxt;
    this.gridFont = gridFont;
    this.gridTextBg = gridTextBg;
    this.gridTextColor = gridTextColor;
    this.icShadow = icShadow;
    this.imgTextOk = imgTextOk;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivColor = ivColor;
    this.ivFont = ivFont;
    this.ivOpacity = ivOpacity;
    this.llFonts = llFonts;
    this.llScreenshort = llScreenshort;
    this.llShadow = llShadow;
    this.llTextBg = llTextBg;
    this.llTextColor = llTextColor;
    this.llTextOpacity = llTextOpacity;
    this.noShadowBtn = noShadowBtn;
    this.opacityTxt = opacityTxt;
    this.rlText = rlText;
    this.seekBarOpacity = seekBarOpacity;
    this.shadowTxt = shadowTxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtBg = txtBg;
    this.txtColor = txtColor;
    this.txtFont = txtFont;
    this.txtOpacity = txtOpacity;
    this.txtShadow = txtShadow;
    this.yesShadowBtn = yesShadowBtn;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root class
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityTextnewSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityTextnewSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // while the inflater still returns this layout's own root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_textnew_swa, parent, false);
    // Attaching after inflation adds the root as the parent's last child; when attachToParent is
    // false the caller must add it later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout lacking one of the ids fails here rather than
    // at the first use of a field.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout; findViewById on rootView searches
   * rootView itself and its descendants, so when two views share an id the first match in that
   * search is the one bound.
   */
  @NonNull
  public static ActivityTextnewSwaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that failed;
    // for example, if bgTxt is found but colorTxt is not, id equals R.id.colorTxt when the
    // exception is built.
    missingId: {
      id = R.id.bgTxt;
      // findViewById's generic result is cast to TextView at this assignment, so a view with this
      // id but an unrelated type fails with ClassCastException, not with the missing-view
      // exception below.
      TextView bgTxt = rootView.findViewById(id);
      if (bgTxt == null) {
        break missingId;
      }

      id = R.id.colorTxt;
      TextView colorTxt = rootView.findViewById(id);
      if (colorTxt == null) {
        break missingId;
      }

      id = R.id.edText;
      EditText edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.fontTxt;
      TextView fontTxt = rootView.findViewById(id);
      if (fontTxt == null) {
        break missingId;
      }

      id = R.id.gridFont;
      GridView gridFont = rootView.findViewById(id);
      if (gridFont == null) {
        break missingId;
      }

      id = R.id.gridTextBg;
      GridView gridTextBg = rootView.findViewById(id);
      if (gridTextBg == null) {
        break missingId;
      }

      id = R.id.gridTextColor;
      GridView gridTextColor = rootView.findViewById(id);
      if (gridTextColor == null) {
        break missingId;
      }

      id = R.id.icShadow;
      ImageView icShadow = rootView.findViewById(id);
      if (icShadow == null) {
        break missingId;
      }

      id = R.id.imgTextOk;
      LinearLayout imgTextOk = rootView.findViewById(id);
      if (imgTextOk == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The id iv_bg and the field ivBg differ only in form; the other iv_, ll_ and tv_ ids below
      // follow the same snake-to-camel mapping.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = rootView.findViewById(id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_opacity;
      ImageView ivOpacity = rootView.findViewById(id);
      if (ivOpacity == null) {
        break missingId;
      }

      id = R.id.llFonts;
      LinearLayout llFonts = rootView.findViewById(id);
      if (llFonts == null) {
        break missingId;
      }

      id = R.id.ll_screenshort;
      LinearLayout llScreenshort = rootView.findViewById(id);
      if (llScreenshort == null) {
        break missingId;
      }

      id = R.id.llShadow;
      LinearLayout llShadow = rootView.findViewById(id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.llTextBg;
      LinearLayout llTextBg = rootView.findViewById(id);
      if (llTextBg == null) {
        break missingId;
      }

      id = R.id.llTextColor;
      LinearLayout llTextColor = rootView.findViewById(id);
      if (llTextColor == null) {
        break missingId;
      }

      id = R.id.llTextOpacity;
      LinearLayout llTextOpacity = rootView.findViewById(id);
      if (llTextOpacity == null) {
        break missingId;
      }

      id = R.id.noShadowBtn;
      Button noShadowBtn = rootView.findViewById(id);
      if (noShadowBtn == null) {
        break missingId;
      }

      id = R.id.opacityTxt;
      TextView opacityTxt = rootView.findViewById(id);
      if (opacityTxt == null) {
        break missingId;
      }

      // The view with id rlText must be a LinearLayout or a subclass of it, because that is the
      // type it is assigned to.
      id = R.id.rlText;
      LinearLayout rlText = rootView.findViewById(id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = rootView.findViewById(id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.shadowTxt;
      TextView shadowTxt = rootView.findViewById(id);
      if (shadowTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBg;
      LinearLayout txtBg = rootView.findViewById(id);
      if (txtBg == null) {
        break missingId;
      }

      id = R.id.txtColor;
      LinearLayout txtColor = rootView.findViewById(id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtFont;
      LinearLayout txtFont = rootView.findViewById(id);
      if (txtFont == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      LinearLayout txtOpacity = rootView.findViewById(id);
      if (txtOpacity == null) {
        break missingId;
      }

      id = R.id.txtShadow;
      LinearLayout txtShadow = rootView.findViewById(id);
      if (txtShadow == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-three views were found.
      id = R.id.yesShadowBtn;
      Button yesShadowBtn = rootView.findViewById(id);
      if (yesShadowBtn == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, even though every lookup already succeeded.
      return new ActivityTextnewSwaBinding((RelativeLayout) rootView, bgTxt, colorTxt, edText,
          fontTxt, gridFont, gridTextBg, gridTextColor, icShadow, imgTextOk, ivBack, ivBg, ivColor,
          ivFont, ivOpacity, llFonts, llScreenshort, llShadow, llTextBg, llTextColor, llTextOpacity,
          noShadowBtn, opacityTxt, rlText, seekBarOpacity, shadowTxt, toolbar, tvTitle, txtBg,
          txtColor, txtFont, txtOpacity, txtShadow, yesShadowBtn);
    }
    // Runs only after a break; getResourceName turns the int id into its full package:type/entry
    // name, so the message shows the id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
