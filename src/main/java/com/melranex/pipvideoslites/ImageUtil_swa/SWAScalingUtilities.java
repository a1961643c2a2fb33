package com.melranex.pipvideoslites.ImageUtil_swa;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;

import com.melranex.pipvideoslites.Util_swa.SWAConstant;

import java.io.IOException;

/**
 * Loads and sizes the selected pictures for the video frames.
 */
public class SWAScalingUtilities {

    /**
     * Decodes the file at the largest power-of-two sampling that still leaves it at least
     * VIDEO_WIDTH x VIDEO_HEIGHT, and turns it upright as its EXIF orientation says. Returns null
     * if the file cannot be decoded.
     */
    public static Bitmap checkBitmap(String path) {
        // Read first so the bounds are measured on the upright picture.
        int rotation = exifRotation(path);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        // A quarter turn swaps width and height, so the size check below works on the upright
        // picture.
        if (rotation == 90 || rotation == 270) {
            srcWidth = options.outHeight;
            srcHeight = options.outWidth;
        }
        int sample = 1;
        // Example for a 720 x 1280 frame: a 3000 x 4000 picture stops at sample 2 (1500 x 2000),
        // because 4 would give 1000 < 1280. An undecodable file leaves outWidth and outHeight at
        // -1, so the loop stays at 1 and decodeFile returns null.
        while (srcWidth / (sample * 2) >= SWAConstant.VIDEO_WIDTH
                && srcHeight / (sample * 2) >= SWAConstant.VIDEO_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back its own source; only a distinct source is recycled.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static int exifRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // If the EXIF data cannot be read, the picture is left as decoded.
            return 0;
        }
    }

    /**
     * Scales the bitmap to cover newWidth x newHeight and crops the overflow evenly from both
     * sides. Always returns a new bitmap.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int newWidth, int newHeight) {
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        new Canvas(dest).drawBitmap(source, null, coverRect(source, newWidth, newHeight),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return dest;
    }

    private static RectF coverRect(Bitmap source, int width, int height) {
        // The larger ratio makes the picture cover both sides. Example: 1000 x 1000 into 720 x
        // 1280 gives scale 1.28, width 1280 and left -280.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (width - scaledWidth) / 2f;
        float top = (height - scaledHeight) / 2f;
        return new RectF(left, top, left + scaledWidth, top + scaledHeight);
    }

    /**
     * Composes a new width x height frame: {@code scaled} is drawn centred at {@code scale} times
     * its size and moved {@code offsetY} pixels down. Where it leaves the frame uncovered,
     * {@code original} shows behind it, scaled to cover. With scale 1 and offset 0 the frame is a
     * copy of {@code scaled}.
     */
    public static Bitmap ConvetrSameSize(Bitmap original, Bitmap scaled, int width, int height, float scale, float offsetY) {
        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        float drawWidth = scaled.getWidth() * scale;
        float drawHeight = scaled.getHeight() * scale;
        float left = (width - drawWidth) / 2f;
        float top = (height - drawHeight) / 2f + offsetY;
        // The cover background is drawn only when the scaled picture leaves an edge of the frame
        // uncovered.
        if (left > 0 || top > 0 || left + drawWidth < width || top + drawHeight < height) {
            canvas.drawBitmap(original, null, coverRect(original, width, height), paint);
        }
        canvas.drawBitmap(scaled, null, new RectF(left, top, left + drawWidth, top + drawHeight), paint);
        return dest;
    }
}
