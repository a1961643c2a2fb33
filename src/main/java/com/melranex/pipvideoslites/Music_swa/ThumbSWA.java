package com.melranex.pipvideoslites.Music_swa;

import android.graphics.Bitmap;

/**
 * One handle image of SWAMarkerViewCutter: index 0 is the start handle, index 1 the end handle.
 * pos is the x offset the handle is drawn at inside its marker view.
 */
public class ThumbSWA {
    private int index;
    private int pos;
    private Bitmap bitmap;
    /**
     * Read once in setBitmapcuter, so it stays in step with the bitmap only through that setter.
     */
    private int widthBitmap;

    public void setIndex(int index) {
        this.index = index;
    }

    /** Keeps the handle image and its width; a null image (undecodable resource) has width 0. */
    public void setBitmapcuter(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.widthBitmap = bitmap == null ? 0 : bitmap.getWidth();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getPos() {
        return pos;
    }

    public int getWidthBitmap() {
        return widthBitmap;
    }
}
