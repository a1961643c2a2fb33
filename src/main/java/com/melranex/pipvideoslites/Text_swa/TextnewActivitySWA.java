/*
 * Screen for composing a styled text label. The user types into an edit field and picks a font,
 * text color, background color, opacity or shadow from five tab panels, and each panel's grid or
 * control restyles the field directly. onCreate must load the color arrays before the grids are
 * filled, because the grid loaders skip any array that is still null. Pressing OK shows an
 * interstitial ad; once it closes, the preview layout is rendered into a bitmap kept in a static
 * field, RESULT_OK is set and the screen finishes, so the caller reads the bitmap after the result
 * arrives.
 */
package com.melranex.pipvideoslites.Text_swa;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;

import java.io.IOException;

public class TextnewActivitySWA extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so they are shared by every instance and outlive this screen; loadFilterColors
     * refills them on each onCreate.
     */
    public static int fontColorArray[], fontBgColorArray[];
    Context context;
    EditText edText;
    LinearLayout rlText, llFonts, llTextColor, llTextOpacity, llShadow, llTextBg, ll_screenshort;
    ImageView icShadow, iv_color, iv_bg, iv_font, iv_opacity;
    /**
     * Holds the rendered preview for whatever screen started this one. It is written only after
     * the ad closes, just before finish.
     */
    public static Bitmap bmap_text_new = null;
    ProgressDialog pDialog;

    SeekBar seekBarOpacity;
    TextView fontTxt, colorTxt, shadowTxt, bgTxt, opacityTxt;
    GridView gridTextBg, gridTextColor, gridFont;
    String[] listfont;

    /**
     * Last progress value of the opacity slider; it starts at 255, matching the slider's initial
     * progress.
     */
    int alpha_bg = 255;
    Button yesShadowBtn, noShadowBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textnew_swa);
        context = this;


        ImageView btnBack = (ImageView) findViewById(R.id.ivBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout txtFont = (LinearLayout) findViewById(R.id.txtFont);
        txtFont.setOnClickListener(this);
        LinearLayout txtColor = (LinearLayout) findViewById(R.id.txtColor);
        txtColor.setOnClickListener(this);
        LinearLayout txtShadow = (LinearLayout) findViewById(R.id.txtShadow);
        txtShadow.setOnClickListener(this);
        LinearLayout txtBg = (LinearLayout) findViewById(R.id.txtBg);
        txtBg.setOnClickListener(this);
        LinearLayout txtOpacity = (LinearLayout) findViewById(R.id.txtOpacity);
        txtOpacity.setOnClickListener(this);
        LinearLayout imgTextOk = (LinearLayout) findViewById(R.id.imgTextOk);
        imgTextOk.setOnClickListener(this);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");

        // Must run before loadTextColors and loadTextBgColors below, which only build their grids
        // when these arrays are non-null.
        loadFilterColors();
        ll_screenshort = (LinearLayout) findViewById(R.id.ll_screenshort);

            icShadow = (ImageView) findViewById(R.id.icShadow);
            iv_bg = (ImageView) findViewById(R.id.iv_bg);
             iv_opacity = (ImageView) findViewById(R.id.iv_opacity);

        iv_color = (ImageView) findViewById(R.id.iv_color);
        iv_font = (ImageView) findViewById(R.id.iv_font);
            fontTxt = (TextView) findViewById(R.id.fontTxt);
            colorTxt = (TextView) findViewById(R.id.colorTxt);
        shadowTxt = (TextView) findViewById(R.id.shadowTxt);
        bgTxt = (TextView) findViewById(R.id.bgTxt);
        opacityTxt = (TextView) findViewById(R.id.opacityTxt);



            iv_font.setColorFilter(getResources().getColor(R.color.transparent));
            fontTxt.setTextColor(getResources().getColor(R.color.blue));

        rlText = (LinearLayout) findViewById(R.id.rlText);
        llFonts = (LinearLayout) findViewById(R.id.llFonts);
        llTextColor = (LinearLayout) findViewById(R.id.llTextColor);
        llTextOpacity = (LinearLayout) findViewById(R.id.llTextOpacity);
        llShadow = (LinearLayout) findViewById(R.id.llShadow);
        llTextBg = (LinearLayout) findViewById(R.id.llTextBg);

        gridFont = (GridView) findViewById(R.id.gridFont);
        gridTextColor = (GridView) findViewById(R.id.gridTextColor);
        gridTextBg = (GridView) findViewById(R.id.gridTextBg);



        edText = (EditText) findViewById(R.id.edText);
        // Focusing the field and asking for the soft keyboard lets the user start typing right
        // away.
        edText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edText, InputMethodManager.SHOW_IMPLICIT);

        seekBarOpacity = (SeekBar) findViewById(R.id.seekBarOpacity);
        seekBarOpacity.setProgress(255);

        loadTextFonts();
        loadTextColors();
        loadTextBgColors();
        // Starts on the Fonts panel, matching the font tab that was highlighted above.
        hideAndShowLayout(llFonts);

        seekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is scaled into the 0 to 1 alpha range by dividing by 255, so progress
                // 128 gives about 0.50.
                edText.setAlpha((float) progress/255);
                alpha_bg = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        yesShadowBtn = (Button) findViewById(R.id.yesShadowBtn);
        noShadowBtn = (Button) findViewById(R.id.noShadowBtn);
    }

    /**
     * Binds the background swatch grid. Tapping a cell paints the edit field's background with the
     * color at that position, including position 0, which the adapter displays as a transparency
     * image.
     */
    private void loadTextBgColors() {
        if (fontBgColorArray != null) {
            gridTextBg.setAdapter(new BgColorAdapterSWA(fontBgColorArray, this));

            gridTextBg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    edText.setBackgroundColor(fontBgColorArray[i]);
                }
            });
        }
    }

    /**
     * Hides the keyboard, then draws the view, as it is currently laid out, into a new ARGB_8888
     * bitmap of the same size. The view must already be measured, because a width or height of 0
     * makes Bitmap.createBitmap throw.
     */
    public Bitmap createBitmapFromLayout(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getCurrentFocus();
        if (focused == null) {
            // A throwaway view stands in when nothing is focused, so there is still a view to read
            // a window token from.
            focused = new View(this);
        }
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }

    /**
     * Binds the text color grid. A tap sets both the text and hint color, so the preview shows the
     * color even while the field is empty.
     */
    private void loadTextColors() {
        if (fontColorArray != null) {
            gridTextColor.setAdapter(new ColorSWAAdapter(fontColorArray, this));
            gridTextColor.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    edText.setTextColor(fontColorArray[i]);
                    edText.setHintTextColor(fontColorArray[i]);
                }
            });
        }
    }

    private void loadTextFonts() {
        try {
            listfont = getAssets().list("fonts");
            if (listfont != null) {
                for (int i = 0; i < listfont.length; i++) {
                    // Asset listing returns bare file names, so each one gets the folder prefix
                    // that createFromAsset needs; "a.ttf" becomes "fonts/a.ttf". The same prefixed
                    // array is shared with the adapter.
                    listfont[i] = "fonts/" + listfont[i];
                }

                gridFont.setAdapter(new FontAdapter1SWA(listfont, this));
                gridFont.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        edText.setTypeface(Typeface.createFromAsset(getAssets(), listfont[i]));

                    }
                });
            }
        } catch (IOException e) {
            // On a listing failure the stack trace is printed and the font grid is left without an
            // adapter.
            e.printStackTrace();
        }
    }

    /**
     * Handles the OK button and the five tab headers; closeKeyboard runs first for every click.
     */
    @Override
    public void onClick(View v) {
        closeKeyboard();
        switch (v.getId()) {
            case R.id.imgTextOk:

                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused == null) {
                    focused = new View(this);
                }
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                // An empty field stops the flow with a toast, so no ad is shown and no bitmap is
                // produced.
                if (edText.length() == 0) {
                    Toast.makeText(this, "Please Enter Some Text", Toast.LENGTH_SHORT).show();
                } else {
                    // Hiding the cursor and clearing focus keeps the caret out of the captured
                    // image.
                    edText.setCursorVisible(false);
                    edText.clearFocus();
                    new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(this, new admobCloseEventSWA() {
                        @Override
                        public void setAdmobCloseEvent() {
                            // Capture happens only after the ad closes. The success and failure
                            // callbacks below do nothing, so this is the only place here that sets
                            // RESULT_OK.
                            TextnewActivitySWA.bmap_text_new = createBitmapFromLayout(TextnewActivitySWA.this.ll_screenshort);
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void setSuccess() {

                        }

                        @Override
                        public void setFailed() {

                        }
                    }, new MyPreferenceManagerSWA(TextnewActivitySWA.this).fId());

                }
                break;
            case R.id.txtBg:
                // Each tab case follows the same order: reset every tab to black, highlight the
                // chosen icon and label, then show only its panel.
                resetTabColors();
                iv_bg.setColorFilter(getResources().getColor(R.color.transparent));
                bgTxt.setTextColor(getResources().getColor(R.color.blue));
                hideAndShowLayout(llTextBg);
                break;
            case R.id.txtColor:
                resetTabColors();
                iv_color.setColorFilter(getResources().getColor(R.color.transparent));
                colorTxt.setTextColor(getResources().getColor(R.color.blue));
                hideAndShowLayout(llTextColor);
                break;
            case R.id.txtFont:
                resetTabColors();
                iv_font.setColorFilter(getResources().getColor(R.color.transparent));
                fontTxt.setTextColor(getResources().getColor(R.color.blue));
                hideAndShowLayout(llFonts);
                break;
            case R.id.txtOpacity:
                resetTabColors();
                iv_opacity.setColorFilter(getResources().getColor(R.color.transparent));
                opacityTxt.setTextColor(getResources().getColor(R.color.blue));
                hideAndShowLayout(llTextOpacity);
                break;
            case R.id.txtShadow:
                resetTabColors();
                icShadow.setColorFilter(getResources().getColor(R.color.transparent));
                shadowTxt.setTextColor(getResources().getColor(R.color.blue));
                hideAndShowLayout(llShadow);
                // The shadow buttons get fresh listeners each time this tab is picked, so they do
                // nothing until the Shadow tab has been opened once.
                yesShadowBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Radius 3 with offset -1, 1 draws a black shadow down and to the left of
                        // the glyphs.
                        edText.setShadowLayer(3.0f, -1, 1, getResources().getColor(R.color.black));
                    }
                });
                noShadowBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A radius of 0 removes the shadow layer.
                        edText.setShadowLayer(0f, 0, 0, -1);
                    }
                });

                break;
        }
    }

    /**
     * Copies the two color resource arrays into the static int arrays; entries with no value read
     * as 0.
     */
    private void loadFilterColors() {
        TypedArray textColors =
                getApplication().getResources().obtainTypedArray(R.array.textcolorarray);
        fontColorArray = new int[textColors.length()];
        for (int i = 0; i < textColors.length(); i++) {
            fontColorArray[i] = textColors.getColor(i, 0);
        }
        // Each TypedArray is recycled once its values are copied, as the resource API requires.
        textColors.recycle();
        TypedArray bgColors =
                getApplication().getResources().obtainTypedArray(R.array.textcolorbgarray);
        fontBgColorArray = new int[bgColors.length()];
        for (int i = 0; i < bgColors.length(); i++) {
            fontBgColorArray[i] = bgColors.getColor(i, 0);
        }
        bgColors.recycle();
    }

    /**
     * Hides all five panels and then shows the given one, so exactly one panel is visible when the
     * argument is one of those five.
     */
    private void hideAndShowLayout(LinearLayout llLayout) {
        llTextColor.setVisibility(View.GONE);
        llFonts.setVisibility(View.GONE);
        llTextBg.setVisibility(View.GONE);
        llTextOpacity.setVisibility(View.GONE);
        llShadow.setVisibility(View.GONE);

        llLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        // Registers this activity with the ad helper on every resume, before the framework's own
        // resume work.
        AdsGlobalClassEveryTimeSWA.setAdShowDialog(TextnewActivitySWA.this);
        super.onResume();
    }

    /**
     * Puts every tab icon and label back to black, so that only the tab highlighted afterwards
     * stands out.
     */
    private void resetTabColors() {
        iv_opacity.setColorFilter(getResources().getColor(R.color.black));
        icShadow.setColorFilter(getResources().getColor(R.color.black));
        iv_bg.setColorFilter(getResources().getColor(R.color.black));
        iv_color.setColorFilter(getResources().getColor(R.color.black));
        iv_font.setColorFilter(getResources().getColor(R.color.black));
        fontTxt.setTextColor(getResources().getColor(R.color.black));
        colorTxt.setTextColor(getResources().getColor(R.color.black));
        shadowTxt.setTextColor(getResources().getColor(R.color.black));
        bgTxt.setTextColor(getResources().getColor(R.color.black));
        opacityTxt.setTextColor(getResources().getColor(R.color.black));
    }
}
