/*
 * Static helpers for toasts and console logging, loading bitmaps from assets, deleting directory
 * trees, creating the temp and output folders, and building a masked image. makeMaskImage reads
 * the static width, height and margin fields below, so callers must set them before calling it.
 * Its result canvas is sized from SWAConstant.VIDEO_WIDTH and VIDEO_HEIGHT.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.widget.Toast;

import com.melranex.pipvideoslites.MySWAApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class HelperSWA {

    public static int maskTopmargin;
    public static int maskLeftmargin;
    public static int width;
    public static int height;

    public static void show(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLog(String tag, String msg) {
        System.out.println(tag + " : " + msg);
    }

    /**
     * Picks the index-th name from the folder listing and loads it. If listing fails, the array is
     * empty and any index makes get throw IndexOutOfBoundsException.
     */
    public static Bitmap getImageFromAsset(Context context,
                                           String folder, int index) {
        String[] files;
        try {
            files = context.getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
            files = new String[0];
        }
        return getBitmapFromAsset(
                context,
                folder + "/"
                        + Arrays.asList(files).get(index));
    }

    /**
     * Returns null when the asset cannot be opened. decodeStream may also return null for data it
     * cannot decode. The stream is closed by try-with-resources in both cases.
     */
    public static Bitmap getBitmapFromAsset(Context context,
                                            String assetPath) {
        try (InputStream inputStream = context.getAssets().open(
                    assetPath)) {
            return BitmapFactory.decodeStream(inputStream);

        } catch (IOException e) {
            Log.e("", "");
        }
        return null;
    }

    /**
     * Depth first: children are removed before their parent, because File.delete fails on a
     * non-empty directory. The result of the final delete is not checked. An exception, such as a
     * null listing for an unreadable directory, stops the remaining entries at that level.
     */
    public static void deleteFolder(File fileOrDirectory) {
        /*
         * Recursively delete everything in the folder.
         */
        try {
            if (fileOrDirectory.isDirectory()) {
                for (String s : fileOrDirectory.list()) {
                    File child = new File(fileOrDirectory, s);
                    if (child.isDirectory()) {
                        Log.d("DeleteRecursive", "Recursive Call" + child.getPath());
                        deleteFolder(child);
                    } else {
                        Log.d("DeleteRecursive", "Delete File" + child.getPath());
                        if (!child.delete()) {
                            Log.d("DeleteRecursive", "DELETE FAIL");
                        }
                    }
                }
            }
            fileOrDirectory.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates MySWAApplication.TEMP if needed and returns its absolute path, or "" if anything
     * throws. The result of mkdirs is ignored, so the path is returned even when creation fails.
     */
    public static String getPath(Context ctx) {
        String path = "";
        try {
            File mediaStorageDir = MySWAApplication.TEMP;
            mediaStorageDir.mkdirs();
            path = mediaStorageDir.getAbsolutePath();
        } catch (Exception e) {
        }
        return path;
    }

    /**
     * Same steps for OUTPUT_DIRECTORY but with no catch, so exceptions reach the caller.
     */
    public static String getOutputPath(Context ctx) {
        File mediaStorageDir = MySWAApplication.OUTPUT_DIRECTORY;
        mediaStorageDir.mkdirs();
        return mediaStorageDir.getAbsolutePath();
    }


    /**
     * Scales the watermark to width by height and crops a same-sized square from the centre of
     * src. It draws both at the margins on the video-sized canvas. DST_IN keeps source pixels only
     * where the mask has alpha. Example: src 1080x1080 and mask 400x400 give a crop origin of
     * 540-200=340, so 340,340. The crop requires src to be at least mask-sized, otherwise
     * createBitmap throws IllegalArgumentException.
     */
    public static Bitmap makeMaskImage(Bitmap src, Bitmap watermark) {
        Bitmap source = Bitmap.createBitmap(src);
        Bitmap mask = Bitmap.createBitmap(watermark);
        mask = Bitmap.createScaledBitmap(mask, width, height, false);
        source = Bitmap.createBitmap(source, (source.getWidth() / 2) - (mask.getWidth() / 2), (source.getHeight() / 2) - (mask.getHeight() / 2), mask.getWidth(), mask.getHeight());
        Bitmap result = Bitmap.createBitmap(SWAConstant.VIDEO_WIDTH, SWAConstant.VIDEO_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(source, maskLeftmargin, maskTopmargin, null);
        canvas.drawBitmap(mask, maskLeftmargin, maskTopmargin, paint);
        paint.setXfermode(null);
        return result;
    }

}
