/*
 * Static, mutable fields shared across the app for audio, frame, song list, frame rate, font and
 * output size settings.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class SWAConstant {
    public static String audioPath;
    public static Bitmap frame;
    public static ArrayList<SongSWA> songs = new ArrayList<>();
    public static int from;
    /**
     * Output canvas size in pixels; HelperSWA.makeMaskImage sizes its result from these.
     */
    public static int VIDEO_WIDTH = 720;
    public static int VIDEO_HEIGHT = 720;
    public static String audioName = "mycut";
    public static int fps;
    public static String fontname;

}
