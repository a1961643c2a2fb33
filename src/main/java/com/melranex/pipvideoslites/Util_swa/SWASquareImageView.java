/*
 * Image view that lays itself out as a square. After normal measuring, it shrinks the larger side
 * to match the smaller one.
 */
package com.melranex.pipvideoslites.Util_swa;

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

    public SWASquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set a square layout.
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Example: measured 300x500 or 500x300 both become 300x300. Equal sides take the else
        // branch and stay unchanged. The content is not re-measured for the new size.
        if (measuredWidth < measuredHeight) {
            setMeasuredDimension(measuredWidth, measuredWidth);
        } else {
            setMeasuredDimension(measuredHeight, measuredHeight);
        }
    }
}
