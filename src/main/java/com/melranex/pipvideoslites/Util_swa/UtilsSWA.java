package com.melranex.pipvideoslites.Util_swa;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melranex.pipvideoslites.Model_swa.DownlaodStickerSWA;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.Service_swa.ImageCreatorServiceSWA;
import com.melranex.pipvideoslites.Sticker_swa.SWAStickerData;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class of Utility function.
 */
public class UtilsSWA {
    /**
     * Holds the app's scratch space, a hidden ".temp" folder under APP_DIRECTORY, created by the
     * static block below.
     */
    public static final File TEMP_DIRECTORY;
    public static String selectedText = "";
    public static ArrayList<SWAStickerData> clgstickerviewsList = new ArrayList();
    public static int selectedPos;
    public static File APP_DIRECTORY;
    public static int API_CALL_INTERVAL;
    private static final String PREFERENCE = "USER_PREF";
    public static long mDeleteFileCount;

    static {
        // Both directories are fixed at class load, so MySWAApplication.fileDir must already be
        // set before UtilsSWA is first touched.
        APP_DIRECTORY = new File(MySWAApplication.fileDir, "PIPEffectVideoMaker");
        TEMP_DIRECTORY = new File(APP_DIRECTORY, ".temp");
        // Minimum age in whole days before a cached response counts as stale and the API is called
        // again.
        API_CALL_INTERVAL = 1;
        if (!TEMP_DIRECTORY.exists()) {
            TEMP_DIRECTORY.mkdirs();
        }

        // Running byte total added to by deleteFile; it is never reset here, so it grows across
        // calls.
        mDeleteFileCount = 0;
    }

    /**
     * Returns true when the API should be called: on an empty date, on a date that won't parse, or
     * once the stored date is at least API_CALL_INTERVAL days old.
     */
    public static boolean checkIsCallAPI(String data) {
        if (data.equalsIgnoreCase("")) {
            return true;
        }
        // The pattern must match getFormattedDate, because stored dates are written with that
        // format and parsed back here.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date oldDate = dateFormat.parse(data);
            Date currentDate = new Date();

            long diff = currentDate.getTime() - oldDate.getTime();
            // DAYS.convert truncates, so 47 hours gives 1 day and 23 hours gives 0; the stored
            // date is midnight of its day, so the next calendar day already passes with an
            // interval of 1.
            long noOfDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            if (noOfDays >= API_CALL_INTERVAL) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Reports whether some network looks usable, trying weaker checks one after another.
     */
    public static Boolean isOnline(final Context con) {
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The first check already accepts any connected or connecting network, so the later
        // branches that need a non-null netInfo only run when this one fails.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else if (netInfo != null && netInfo.isConnected() && cm.getActiveNetworkInfo().isAvailable()) {
            return true;
        } else if (netInfo != null && netInfo.isConnected()) {
            // Makes a blocking HTTP request with a 3 second connect timeout, so it must not run on
            // the main thread; only a 200 response counts as online.
            try {
                URL url = new URL("http://www.google.com");
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                urlc.setConnectTimeout(3000);
                urlc.connect();
                if (urlc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    return true;
                }
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (cm != null) {
            // Used when there is no active network: any connected and available WIFI or MOBILE
            // entry still counts as online.
            for (NetworkInfo ni : cm.getAllNetworkInfo()) {
                System.out.println("get network type :::" + ni.getTypeName());
                if ((ni.getTypeName().equalsIgnoreCase("WIFI")
                        || ni.getTypeName().equalsIgnoreCase("MOBILE"))
                        && ni.isConnected() && ni.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts the stickers that are not downloaded yet.
     *
     * @param activity Instance of {@link Activity}.
     * @return Number of stickers without a local folder, or 1 if the stored response can't be parsed.
     */
    public static int countStickersToDownload(Activity activity) {
        try {
            String stickerJson = getStickerResponse(activity);
            // getStickerResponse defaults to "" rather than null, so an empty store reaches the
            // JSON parser, throws, and ends up returning 1.
            if (stickerJson != null) {
                JSONObject jsonObject = new JSONObject(stickerJson);
                List<DownlaodStickerSWA> mList = new ArrayList<DownlaodStickerSWA>();
                JSONArray dataObj;
                dataObj = jsonObject.getJSONArray("data");
                DownlaodStickerSWA downlaodStickerSWA;
                // Each entry must have title, thumbnail, assets and an int assets_size, or the
                // whole count fails and returns 1.
                for (int index = 0; index <= (dataObj.length() - 1); index++) {
                    JSONObject entry = dataObj.getJSONObject(index);
                    downlaodStickerSWA = new DownlaodStickerSWA(entry.getString("title")
                            , entry.getString("thumbnail")
                            , entry.getString("assets")
                            , entry.getInt("assets_size"));

                    File downloadFile = new File(SWAGlob.getStickerPath(activity) + "/" + entry.getString("title").replaceAll(" ", ""));
                    downlaodStickerSWA.setType("data");
                    if (!(downloadFile.isDirectory())) {
                        mList.add(downlaodStickerSWA);
                    }
                }
                return mList.size();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 1;
        }
        return 1;
    }

    /**
     * Starts one thread per top-level entry, so this returns before the deletion is done; the
     * threads take turns in deleteFile, so the running byte total loses no update.
     */
    public static void deleteTempDir() {
        File[] files = TEMP_DIRECTORY.listFiles();
        if (files != null) {
            for (File child : files) {
                Thread thread = new DeleteFileThread(child);
                thread.start();
            }
        }
    }

    public static boolean deleteThemeDir(String themeDir) {
        File dir = UtilsSWA.getImageDirectory(themeDir);
        return UtilsSWA.deleteFile(dir);
    }

    /**
     * Deletes recursively, children first, since File.delete fails on a directory that isn't
     * empty. A null argument counts as success, and a missing file returns false.
     */
    public static synchronized boolean deleteFile(File desFile) {
        boolean del = false;
        if (desFile == null) {
            return true;
        }
        if (desFile.exists()) {
            if (desFile.isDirectory()) {
                File[] subFiles = desFile.listFiles();
                if (subFiles != null && subFiles.length > 0) {
                    for (File subFile : subFiles) {
                        // The recursive call adds the child's size.
                        deleteFile(subFile);
                    }
                }
                mDeleteFileCount += desFile.length();
                del = desFile.delete();
            } else {
                mDeleteFileCount += desFile.length();
                del = desFile.delete();
            }
        }
        return del;
    }

    /**
     * Gets image folder
     *
     * @param fileName Image name of string type to create folder.
     * @param bg       Index of type int.
     * @return Instance of {@link File} as image directory.
     */
    public static File getImageDirectory(String fileName, int bg) {
        File file = new File(UtilsSWA.getImageDirectory(fileName),
                String.format("IMG_%03d", bg));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Gets image folder
     *
     * @param fileName Image name as {@link String}.
     * @return Instance of {@link File} as image directory.
     */
    public static File getImageDirectory(String fileName) {
        // Creates the folder when it is missing, so calling this just to build a path has the side
        // effect of creating it.
        Context context = MySWAApplication.getInstance().getApplicationContext();
        File file = new File(HelperSWA.getPath(context), fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Method call on clear all selections.
     */
    public static void clearAllSelection() {
        File desDirectory;
        File lastVideosDir = new File(APP_DIRECTORY, ".lastvideos");
        if (lastVideosDir.exists()) {
            File[] lastVideos = lastVideosDir.listFiles();
            if (lastVideos != null) {
                for (int i = 0; i < lastVideos.length; i++) {
                    lastVideos[i].delete();
                }
            }
        }
        File imageCopyDir = new File(APP_DIRECTORY, ".SelectedImageCopy");
        if (imageCopyDir.exists()) {
            File[] imageCopies = imageCopyDir.listFiles();
            if (imageCopies != null) {
                for (int i = 0; i < imageCopies.length; i++) {
                    imageCopies[i].delete();
                }
            }
        }
        File newTempDir = new File(APP_DIRECTORY, "new_temp");
        if (newTempDir.exists()) {
            File[] newTempFiles = newTempDir.listFiles();
            if (newTempFiles != null) {
                for (int i = 0; i < newTempFiles.length; i++) {
                    newTempFiles[i].delete();
                }
            }
        }

        // selectedTheme must not be null here, since toString is called on it.
        File cacheDir = UtilsSWA.getImageDirectory(MySWAApplication.getInstance().selectedTheme.toString());
        File[] files = cacheDir.listFiles();
        int filesCount = 0;
        if (files != null) {
            filesCount = files.length;
        }
        try {
            for (int i = 0; i < filesCount; i++) {
                files[i].delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        desDirectory = new File(APP_DIRECTORY, ".SelectedImage");
        if (desDirectory.exists()) {
            File[] selectedImageFiles = desDirectory.listFiles();
            if (selectedImageFiles != null) {
                for (int i = 0; i < selectedImageFiles.length; i++) {
                    selectedImageFiles[i].delete();
                }
            }
        }
        // videoImages is cleared both here and at the end of the method.
        MySWAApplication.getInstance().videoImages.clear();
        MySWAApplication.getInstance().setMusicData(null);

        MySWAApplication.getInstance().isFromSdCardAudio = false;
        MySWAApplication.isBreak_servicess = false;
        MySWAApplication.isBreak = false;
        ImageCreatorServiceSWA.isImageComplate = false;
        MySWAApplication.getInstance().isEditModeEnable = false;
        MySWAApplication.getInstance().getSelectedImages().clear();
        MySWAApplication.isStartVideoCreateService = false;

        File mybitmap = new File(APP_DIRECTORY, "bitmap_temp.png");
        File mybitmap1 = new File(APP_DIRECTORY, "bg1.png");
        if (mybitmap.exists())
            mybitmap.delete();
        if (mybitmap1.exists())
            mybitmap1.delete();

        MySWAApplication.getInstance().videoImages.clear();
    }

    /**
     * Gets a date of sticker response.
     *
     * @param act Instance of {@link Activity}.
     * @return Date as string.
     */
    public static String getStickerResDate(Activity act) {
        // All of these getters and setters share the "USER_PREF" store; each date and response
        // pair uses its own keys.
        return act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).getString("StickerDate", "");
    }

    /**
     * Sets a date of sticker response.
     *
     * @param act Instance of {@link Activity}.
     */
    public static void setStickerResDate(Activity act) {
        SharedPreferences.Editor preferences = act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).edit();
        // The stored date uses getFormattedDate's "yyyy/MM/dd" format, which checkIsCallAPI
        // expects when parsing.
        preferences.putString("StickerDate", getFormattedDate());
        // apply writes asynchronously, so a read straight after still sees the new value in
        // memory.
        preferences.apply();
    }

    /**
     * Gets a sticker api response.
     *
     * @param act Instance of {@link Activity}.
     * @return Response as string.
     */
    public static String getStickerResponse(Activity act) {
        return act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).getString("StickerResponse", "");
    }

    /**
     * Sets a sticker api response.
     *
     * @param act      Instance of {@link Activity}.
     * @param response Sticker response as string
     */
    public static void setStickerResponse(Activity act, String response) {
        SharedPreferences.Editor preferences = act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).edit();
        preferences.putString("StickerResponse", response);
        preferences.apply();
    }

    /**
     * Gets more apps date
     *
     * @param act Instance of {@link Activity}.
     * @return Date as string.
     */
    public static String getMoreAppResDate(Activity act) {
        return act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).getString("moreApp", "");
    }

    /**
     * Sets more apps date
     *
     * @param act Instance of {@link Activity}
     */
    public static void setMoreAppResDate(Activity act) {
        SharedPreferences.Editor preferences = act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).edit();
        preferences.putString("moreApp", getFormattedDate());
        preferences.apply();
    }

    /**
     * Gets more apps response
     *
     * @param act Instance of {@link Activity}.
     * @return Response as
     * string.
     */
    public static String getMoreAppResponse(Activity act) {
        return act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).getString("moreAppRes", "");
    }

    /**
     * Sets more apps response
     *
     * @param act      Instance of {@link Activity}.
     * @param response More apps response as string.
     */
    public static void setMoreAppResponse(Activity act, String response) {
        SharedPreferences.Editor preferences = act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).edit();
        preferences.putString("moreAppRes", response);
        preferences.apply();
    }

    /**
     * Gets a date of music response.
     *
     * @param act Instance of {@link Activity}.
     * @return Date as string.
     */
    public static String getMusicResDate(Activity act) {
        return act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).getString("MusicDate", "");
    }

    /**
     * Sets a date of music response.
     *
     * @param act Instance of {@link Activity}.
     */
    public static void setMusicResDate(Activity act) {
        SharedPreferences.Editor preferences = act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).edit();
        preferences.putString("MusicDate", getFormattedDate());
        preferences.apply();
    }

    /**
     * Gets a music api response.
     *
     * @param act Instance of {@link Activity}.
     * @return Response as string.
     */
    public static String getMusicResponse(Activity act) {
        return act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).getString("MusicRes", "");
    }

    /**
     * Sets a music api response.
     *
     * @param act      Instance of {@link Activity}.
     * @param response Music response as string.
     */
    public static void setMusicResponse(Activity act, String response) {
        SharedPreferences.Editor preferences = act.getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE).edit();
        preferences.putString("MusicRes", response);
        preferences.apply();
    }

    /**
     * Uses the device's default time zone, so the day boundary follows local time.
     */
    public static String getFormattedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    static class DeleteFileThread extends Thread {

        private final File child;

        DeleteFileThread(File child) {
            this.child = child;
        }

        @Override
        public void run() {
            UtilsSWA.deleteFile(child);
        }
    }
}
