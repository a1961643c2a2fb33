/*
 * Image view that forces a square shape: it lets normal measurement run, then reuses the measured
 * width as the height.
 */
package com.melranex.pipvideoslites.Text_swa;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SWASquareImageView extends AppCompatImageView {
    public SWASquareImageView(Context context) {
        super(context);

    }
    public SWASquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    public SWASquareImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // A measured width of 120 px, for example, yields a 120 by 120 view, whatever height the
        // parent offered.
        setMeasuredDimension(measuredWidth,measuredWidth);
    }


}
