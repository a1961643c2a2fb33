/*
 * Renders transition frames between each consecutive pair of selected images as PNG files on the
 * IntentService worker thread, then either hands off to video creation or stops. onHandleIntent
 * reads the theme from the intent and the image list from the application object, then calls
 * createVideo directly or runs createImages. For each pair, createImages scales both images to the
 * fixed video size and asks the theme's effect for one mask per frame index. It overlays an asset
 * mask, writes the frame and appends its path to the application's videoImages list. Static flags
 * on the application steer when rendering stops, pauses or hands off, and isImageComplate and self
 * expose this service's state to other components.
 */
package com.melranex.pipvideoslites.Service_swa;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.IBinder;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.Activity_swa.SWAProgressActivity;
import com.melranex.pipvideoslites.ImageUtil_swa.FinalMaskBitmap3DSWA;
import com.melranex.pipvideoslites.ImageUtil_swa.SWAScalingUtilities;
import com.melranex.pipvideoslites.Model_swa.ImageSWAData;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.HelperSWA;
import com.melranex.pipvideoslites.Util_swa.SWAConstant;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageCreatorServiceSWA extends IntentService {

    public static final Object mLock = new Object();
    public static final String EXTRA_SELECTED_THEME = "selected_theme";
    /**
     * Must be set before createVideo runs, since createVideo calls it without a null check.
     */
    public static SWAProgressActivity progressActivity;
    String timeRe = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    ArrayList<ImageSWAData> arrayList;
    int width, height;
    int last = 0;
    int totalImages;
    /**
     * Reset to false before rendering starts, and set to true when the pair loop ends or when a
     * break arrives while edit mode is waiting.
     */
    public static boolean isImageComplate = false;
    MySWAApplication application;
    private String selectedTheme;
    private NotificationManager mNotifyManager;
    private Notification.Builder mBuilder;

    private static ImageCreatorServiceSWA self = null;

    /**
     * Returns null until the first onStart, because self is only assigned there.
     */
    public static ImageCreatorServiceSWA getServiceObject() {
        return self;
    }

    /**
     * The system instantiates the service through this no-argument constructor, and the class name
     * becomes the worker thread's name.
     */
    public ImageCreatorServiceSWA() {
        this(ImageCreatorServiceSWA.class.getName());
    }

    public ImageCreatorServiceSWA(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application instance is cached here because onHandleIntent reads the image list and
        // theme state from it.
        application = MySWAApplication.getInstance();
    }

    public void destroyService() {
        Log.e("dsadasdsadas"," ===== ");
        stopSelf();
    }

    @Deprecated
    public void onStart(Intent intent, int startId) {
        // onStart runs on the main thread for each start command before the intent is queued for
        // onHandleIntent.
        self = this;
        super.onStart(intent, startId);
    }

    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so it cannot be bound.
        return null;
    }

    protected void onHandleIntent(Intent intent) {
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new Notification.Builder(this);
        mBuilder.setContentTitle("Preparing Video")
                .setContentText("Making in progress")
                .setSmallIcon(R.mipmap.ic_launcher);
        selectedTheme = intent.getStringExtra(EXTRA_SELECTED_THEME);
        // The selected image list is read before initArray is called on the application.
        arrayList = application.getSelectedImages();
        application.initArray();
        Glide.get(this).clearDiskCache();
        // The display size is stored, but createImages is given the constant video size instead.
        this.width = getResources().getDisplayMetrics().widthPixels;
        this.height = getResources().getDisplayMetrics().heightPixels;

        // If video creation is already flagged, rendering is skipped and control goes straight to
        // the activity.
        if (MySWAApplication.isStartVideoCreateService) {
            createVideo();
        } else {
            // Clearing the stop flags keeps a request left over from an earlier run from ending
            // this one at once.
            isImageComplate = false;
            MySWAApplication.isBreak = false;
            MySWAApplication.isBreak_servicess = false;

            createImages(SWAConstant.VIDEO_WIDTH, SWAConstant.VIDEO_HEIGHT);
        }
    }

    private void createImages(int fix_width, int fix_height) {
        totalImages = arrayList.size();
        Bitmap prev_bit;
        Bitmap curr_bitmap;
        Bitmap next_bitmap;

        prev_bit = null;

        /*Loop every element in arraylist loop=total-1 because we have to use 2 images at a time*/
        for (int currrent_image_pos = 0, next_image_pos = 0; currrent_image_pos < arrayList.size() - 1; currrent_image_pos++) {
            // A break request is checked once per pair before any decoding.
            if (MySWAApplication.isBreak) {
                break;
            }

            // Frames for each pair go to their own directory, keyed by theme name and pair index.
            File tmpDirectory = UtilsSWA.getImageDirectory(application.selectedTheme.toString(), currrent_image_pos);

            // Only the first pair decodes its left image; later pairs reuse prev_bit, which
            // already holds the previous pair's right image, so each image is normally decoded
            // once.
            if (currrent_image_pos == 0) {
                Bitmap source = SWAScalingUtilities.checkBitmap(arrayList.get(currrent_image_pos).imagePath);
                Bitmap temp = SWAScalingUtilities.scaleCenterCrop(source, fix_width, fix_height);

                prev_bit = SWAScalingUtilities.ConvetrSameSize(source, temp, fix_width, fix_height, 1f, 0f);
                temp.recycle();
                source.recycle();
                System.gc();
            } else if (prev_bit == null || prev_bit.isRecycled()) {
                Bitmap source = SWAScalingUtilities.checkBitmap(arrayList.get(currrent_image_pos).imagePath);
                Bitmap temp = SWAScalingUtilities.scaleCenterCrop(source, fix_width, fix_height);
                prev_bit = SWAScalingUtilities.ConvetrSameSize(source, temp, fix_width, fix_height, 1f, 0f);
                temp.recycle();
                source.recycle();
            }


            // The service stop flag is checked between each costly step so that a stop takes
            // effect quickly.
            if (MySWAApplication.isBreak_servicess) {
                stopSelf();
                break;
            }
            // next_image_pos normally stays one ahead of the current index; for 4 images the pairs
            // are 0-1, 1-2 and 2-3.
            if (next_image_pos == arrayList.size() - 1) {
                next_image_pos = 0;
            } else {
                next_image_pos = next_image_pos + 1;
            }


            next_bitmap = SWAScalingUtilities.checkBitmap(arrayList.get(next_image_pos).imagePath);
            if (MySWAApplication.isBreak_servicess) {
                stopSelf();
                break;
            }

            Bitmap curretentTemp = SWAScalingUtilities.scaleCenterCrop(next_bitmap, fix_width, fix_height);
            // After this swap curr_bitmap is the outgoing image and prev_bit is the incoming one,
            // and prev_bit carries over as the next pair's left image.
            curr_bitmap = prev_bit;
            prev_bit = SWAScalingUtilities.ConvetrSameSize(next_bitmap, curretentTemp, fix_width, fix_height, 1f, 0f);
            curretentTemp.recycle();
            next_bitmap.recycle();
            System.gc();

            if (MySWAApplication.isBreak_servicess) {
                stopSelf();
                break;
            }

            FinalMaskBitmap3DSWA.reintRect();

            // Effects are picked cyclically; with 3 effects, pair 4 uses effect 4 % 3 = 1.
            FinalMaskBitmap3DSWA.EFFECTSWA effect = application.selectedTheme.getTheme().get(currrent_image_pos % application.selectedTheme.getTheme().size());
            Bitmap mask;
            File file = null;
            // Both bitmaps are registered with the effect before getMask is called for any frame.
            effect.initBitmaps(curr_bitmap, prev_bit);

            // the frame index only advances once a frame has been written for the current theme
            for (int i = 0; i < FinalMaskBitmap3DSWA.ANIMATED_FRAME; ) {

                // A theme change or break drops the remaining frames of this pair only, and the
                // outer loop still runs its own checks.
                if (!isSameTheme() || MySWAApplication.isBreak) {
                    Log.e("ImageCreatorService", selectedTheme + " break");
                    break;
                }

                // DST_OUT erases the outgoing image wherever the effect mask is opaque, and
                // drawing the result over the incoming image lets it show through those areas.
                if (application.getCurrentTheme().contains("SPD")) {

                    Bitmap srcBmp = Bitmap.createBitmap(fix_width, fix_height, Bitmap.Config.ARGB_8888);
                    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                    Canvas tmpCanvas = new Canvas(srcBmp);
                    tmpCanvas.drawBitmap(curr_bitmap, 0, 0, null);
                    tmpCanvas.drawBitmap(effect.getMask(curr_bitmap, prev_bit, i), 0, 0, paint);

                    Bitmap destBmp = Bitmap.createBitmap(fix_width, fix_height, Bitmap.Config.ARGB_8888);

                    Canvas tmpCan = new Canvas(destBmp);
                    tmpCan.drawBitmap(prev_bit, 0, 0, null);
                    tmpCan.drawBitmap(srcBmp, 0, 0, new Paint());

                    mask = destBmp;
                } else {
                    mask = effect.getMask(curr_bitmap, prev_bit, i);
                }



                // A frame is written and counted only while the theme is unchanged; otherwise the
                // loop repeats and the check at its top breaks out.
                if (isSameTheme()) {

                    mask = HelperSWA.makeMaskImage(mask, HelperSWA.getImageFromAsset(getApplicationContext(), "mask", MySWAApplication.selectedMask));

                    // Frame files are named by index, so frame 7 becomes img07.png; an old file of
                    // the same name is deleted first.
                    file = new File(tmpDirectory, String.format("img%02d.png", i));

                    try {

                        if (file.exists()) {
                            file.delete();
                        }

                        OutputStream outStream = new FileOutputStream(file);
                        // For PNG output the quality argument is ignored, because the format is
                        // lossless.
                        mask.compress(Bitmap.CompressFormat.PNG, 50, outStream);
                        outStream.close();
                    } catch (IOException e) {
                        // A write failure is only logged, and the file's path is still added to
                        // the list below.
                        e.printStackTrace();
                    }

                    boolean isreschedule = false;
                    // The thread spins while edit mode is on: a min_pos other than
                    // Integer.MAX_VALUE moves the current index back, and a break ends the whole
                    // service.
                    while (application.isEditModeEnable) {
                        Log.e("ImageCreatorService", "application.isEditModeEnable :");

                        if (application.min_pos != Integer.MAX_VALUE) {
                            isreschedule = true;
                            currrent_image_pos = application.min_pos;
                        }
                        if (MySWAApplication.isBreak) {
                            Log.e("ImageCreatorService", "application.isEditModeEnable Break:");
                            isImageComplate = true;
                            stopSelf();
                            return;
                        }
                    }
                    if (MySWAApplication.isBreak) {
                        isreschedule = true;
                    }
                    Log.e("sdsahdjasdsaj"," ==== "+isreschedule);

                    // Rescheduling keeps only the first totalRemoveImages entries of videoImages
                    // and resets min_pos to Integer.MAX_VALUE.
                    if (isreschedule) {
                        ArrayList<String> tempArray = new ArrayList<>();
                        tempArray.addAll(application.videoImages);
                        application.videoImages.clear();
                        int totalRemoveImages = Math.max(0, (currrent_image_pos - currrent_image_pos)) * 30;
                        int z;
                        int totalImageleft = Math.min(tempArray.size(), totalRemoveImages);
                        for (z = 0; z < totalImageleft; z++) {
                            application.videoImages.add(tempArray.get(z));
                        }
                        application.min_pos = Integer.MAX_VALUE;
                    }

                    if (!isSameTheme() || MySWAApplication.isBreak) {
                        Log.i("ImageCreatorService", selectedTheme + " :");
                        break;
                    }

                    application.videoImages.add(file.getAbsolutePath());
                    // The last frame of each pair is appended 8 more times, so every pair adds
                    // ANIMATED_FRAME + 8 paths and the finished image is held.
                    if (i == FinalMaskBitmap3DSWA.ANIMATED_FRAME - 1) {
                        for (int j = 0; j < 8; j++) {
                            if (isSameTheme() && !MySWAApplication.isBreak) {
                                application.videoImages.add(file.getAbsolutePath());
                            } else {
                                break;
                            }
                        }
                    }

                    i++;
                }
            }

            // The index is copied to a local because the Runnable needs an effectively final value
            // and the loop variable can change during edit mode.
            int pos = currrent_image_pos;
            Log.e("fasdsadsadas"," ==== ");
            if (SWAProgressActivity.activity != null) {
                SWAProgressActivity.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (SWAProgressActivity.progressBar != null) {
                                try {
                                    // With 5 images, pos 2 gives 2 * 100 / 5 = 40; the loop ends
                                    // after pos 3, so the bar stops at 60 here.
                                    int percent = pos * 100 / totalImages;
                                    Log.e("adsahdjsadhsaj"," ==== "+percent);
                                    SWAProgressActivity.progressBar.setProgress(percent);
                                    SWAProgressActivity.tv_effects.setText(percent + "% ");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        // After the loop the Glide disk cache is cleared and the completion flag is set before the
        // hand-off or stop.
        Glide.get(this).clearDiskCache();
        isImageComplate = true;
        Log.e("SAdsadsadsada"," ==== "+MySWAApplication.isStartVideoCreateService);

        if (MySWAApplication.isStartVideoCreateService) {
            createVideo();
        } else {
            stopSelf();
        }

    }

    /**
     * Compares the theme taken from the intent extra with the application's current theme, so a
     * theme switch made elsewhere halts frame writing.
     */
    private boolean isSameTheme() {
        return selectedTheme.equals(application.getCurrentTheme());
    }



    /**
     * Video encoding is delegated to the static progress activity on this worker thread.
     */
    public void createVideo() {

        progressActivity.createVideo();
    }

}
