/*
 * Relative layout forced square by passing one measure spec for both dimensions to the normal
 * measuring.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayoutSWA extends RelativeLayout {

    public SquareRelativeLayoutSWA(Context context) {
        super(context);
    }

    public SquareRelativeLayoutSWA(Context context,
                                   AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayoutSWA(Context context,
                                   AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Compares the packed MeasureSpec ints, which hold the mode in the top two bits. The
        // smaller int is the smaller size only when both specs share a mode. Example: two EXACTLY
        // specs of 300 and 500 pass 300 for both. AT_MOST sets the sign bit, so an AT_MOST spec is
        // chosen over EXACTLY or UNSPECIFIED regardless of size.
        if (widthMeasureSpec < heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }
}
