/*
 * Checked text view that replaces any typeface passed to the two-argument setTypeface with a font
 * file loaded from assets.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class SWACheckedTextViewC extends AppCompatCheckedTextView {

    public SWACheckedTextViewC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SWACheckedTextViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SWACheckedTextViewC(Context context) {
        super(context);
    }

    /**
     * The requested typeface and style are ignored. Each call loads the font file again through
     * createFromAsset. Nothing is set while in edit mode.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        if (!isInEditMode()) {
            Typeface newTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), "font/ROBOTO-REGULAR_0.TTF");
            super.setTypeface(newTypeface);
        }
    }
}
