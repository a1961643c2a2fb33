/*
 * Grid adapter that turns an array of packed color ints into tinted swatch cells, one per entry.
 * getItem and getItemId both return the position itself, so callers index the color array
 * directly.
 */
package com.melranex.pipvideoslites.Text_swa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melranex.pipvideoslites.R;

public class ColorSWAAdapter extends BaseAdapter {
	int[] listColor;
	Context mContext;
	LayoutInflater inflter;
	
	public ColorSWAAdapter(int[] listColor,Context mContext) {
		this.listColor = listColor;
		this.mContext = mContext;
		inflter = (LayoutInflater.from(mContext));
	}

	@Override
	public int getCount() {
		return listColor.length;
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
		view = layoutInflater.inflate(R.layout.swa_item_color1, null);
		final ImageView imgColor = (ImageView) view.findViewById(R.id.imgColor);
		// The filter tints the cell's image with the entry, so index 2 shows whatever color
		// listColor[2] holds.
		imgColor.setColorFilter(listColor[i]);
		return view;
	}
}
