/*
 * Supplies grid cells for a list of background colors. Each position inflates a swatch layout and
 * tints its image with the color at that index. Position 0 is the exception and shows a fixed
 * transparency drawable instead. The hosting Activity is kept because the view needs it both for
 * the inflater service and for the window manager.
 */
package com.melranex.pipvideoslites.Text_swa;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melranex.pipvideoslites.R;

public class BgColorAdapterSWA extends BaseAdapter {
    int[] bgColor;
    Activity mContext;
    LayoutInflater inflter;

    public BgColorAdapterSWA(int[] bgColor,Activity mContext) {
        this.bgColor = bgColor;
        this.mContext = mContext;
        inflter = (LayoutInflater.from(mContext));
    }

    @Override
    public int getCount() {
        return bgColor.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null)
            throw new AssertionError();
        view = layoutInflater.inflate(R.layout.item_bgcolor_swa, null);
        final ImageView imgColor = (ImageView) view.findViewById(R.id.imgBg);
        // Position 0 gets the drawable rather than a tint, so the first array entry is never drawn
        // as a color swatch.
        if(i==0){
            imgColor.setImageResource(R.drawable.bgtrans_swa);
        }else{
            imgColor.setColorFilter(bgColor[i]);
        }
        Display display = (mContext).getWindowManager().getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        final int width = p.x;
        imgColor.requestLayout();

        return view;
    }
}
