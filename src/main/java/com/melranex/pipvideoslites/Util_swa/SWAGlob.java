package com.melranex.pipvideoslites.Util_swa;

import android.content.Context;

import java.io.File;

/**
 * Shared flags and the app's working folders under filesDir. Every folder is created when asked
 * for and returned with a trailing "/", since callers append file names directly.
 */
public class SWAGlob {

    public static boolean showUpdate = true;
    /**
     * getZipPath does not assign this field.
     */
    public static String zipPath;

    public static String getZipPath(Context context) {
        return folder(context, "Zip");
    }

    public static String getStickerPath(Context context) {
        return folder(context, "Sticker");
    }

    public static String getOnlineMusicPath(Context context) {
        return folder(context, "OnlineMusic");
    }

    public static String getDownloadDirectoryPath(Context context) {
        return folder(context, "Download");
    }

    private static String folder(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        // mkdirs also returns false when the folder already exists, so its result is not checked.
        // The path is returned either way.
        dir.mkdirs();
        // Example: the name "Zip" gives the filesDir path followed by "/Zip/".
        return dir.getAbsolutePath() + "/";
    }
}
