package com.melranex.pipvideoslites.ImageUtil_swa;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap in plain Java: a box blur run three times in each direction, which comes close
 * to a Gaussian blur.
 */
public class FastBlurSWA {

    /**
     * Returns the blurred bitmap. With canReuseInBitmap and a mutable bitmap the pixels are
     * blurred in place; otherwise a mutable copy is blurred and the input stays untouched.
     */
    public static Bitmap doBlur(Context context, Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        if (canReuseInBitmap && sentBitmap.isMutable()) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (radius < 1) {
            // A radius below 1 returns unblurred, but still as a copy unless the input could be
            // reused.
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        // Three box passes of radius r spread about as far as one blur of the given radius.
        int r = Math.max(1, radius / 2);
        for (int pass = 0; pass < 3; pass++) {
            for (int y = 0; y < h; y++) {
                // Rows go from pixels into temp, then columns go from temp back into pixels, so
                // every pass ends with the result in pixels.
                blurLine(pixels, temp, y * w, 1, w, r);
            }
            for (int x = 0; x < w; x++) {
                blurLine(temp, pixels, x, w, h, r);
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel of one row or column (len pixels from start, step apart) over the
     * 2r+1 pixels around it, repeating the edge pixels beyond the ends.
     */
    private static void blurLine(int[] in, int[] out, int start, int step, int len, int r) {
        // Example: r = 2 gives div = 5, so each pixel becomes the mean of itself and two
        // neighbours on each side.
        int div = 2 * r + 1;
        int sa = 0, sr = 0, sg = 0, sb = 0;
        for (int i = -r; i <= r; i++) {
            // The first window repeats pixel 0 for the r positions left of the line.
            int c = in[start + clamp(i, len) * step];
            // The unsigned shift keeps alpha positive; a signed shift would turn alpha of 128 or
            // more negative.
            sa += c >>> 24;
            sr += (c >> 16) & 0xff;
            sg += (c >> 8) & 0xff;
            sb += c & 0xff;
        }
        for (int i = 0; i < len; i++) {
            // Each sum holds div values of at most 255, so the truncating division keeps every
            // channel in 0..255.
            out[start + i * step] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
            // The window slides by one pixel: the value at i - r drops out and the value at i + r
            // + 1 comes in.
            int leaving = in[start + clamp(i - r, len) * step];
            int entering = in[start + clamp(i + r + 1, len) * step];
            sa += (entering >>> 24) - (leaving >>> 24);
            sr += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
            sg += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
            sb += (entering & 0xff) - (leaving & 0xff);
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
