// Stand-in for com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar (the
// "RoundedHorizontalProgress" library, not served by any registry): a plain horizontal ProgressBar.
package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundedHorizontalProgressBar extends ProgressBar {

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        // Only the plain horizontal style is applied; the library's own attributes in attrs are
        // ignored here.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
