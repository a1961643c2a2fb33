/*
 * Grid adapter that shows one text sample per font asset path and loads each Typeface from the
 * app's assets on every bind. Paths must be relative to the assets root, which is why the activity
 * adds a folder prefix when it builds them.
 */
package com.melranex.pipvideoslites.Text_swa;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melranex.pipvideoslites.R;

public class FontAdapter1SWA extends BaseAdapter {
	String[] listfont;
	Context mContext;
	LayoutInflater inflter;
	
	public FontAdapter1SWA(String[] listfont, Context mc) {
		this.listfont = listfont;
		this.mContext=mc;
		inflter = (LayoutInflater.from(mContext));
	}

	@Override
	public int getCount() {
		return listfont.length;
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
		LayoutInflater mInflater = (LayoutInflater) mContext
				.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
		// When the inflater service is unavailable, the view passed in is returned as is, and that
		// view may be null.
		if (mInflater != null) {

			view = mInflater.inflate(R.layout.item_font1_swa, null);
			TextView txtFont = view.findViewById(R.id.txtFont);
			txtFont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), listfont[i]));
		}
		return view;
	}
}
