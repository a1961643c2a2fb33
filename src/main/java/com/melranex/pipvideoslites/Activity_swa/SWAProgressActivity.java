/*
 * Renders a slideshow video in three chained FFmpeg passes while showing progress and a native ad.
 * onCreate saves the overlay bitmap as bitmap_temp.png and, if the image service has already
 * flagged its frames complete, calls createVideo. joinAudio then loops or trims the selected track
 * into audio.mp3, and startExport gathers the theme frames into numbered files and encodes them
 * over a background image with that audio into Temp12.mp4. setoverlay lays the saved bitmap over
 * Temp12.mp4 to produce the final dated file and opens the player. Each pass runs on its own
 * thread and starts the next only on success; any failure clears isStartVideoCreateService and
 * closes this screen.
 */
package com.melranex.pipvideoslites.Activity_swa;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Service_swa.ImageCreatorServiceSWA;
import com.melranex.pipvideoslites.Util_swa.SWAConstant;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

@SuppressLint("StaticFieldLeak")
public class SWAProgressActivity extends AppCompatActivity {
    /**
     * Static so the worker threads and the static closeActivity can reach the running screen; it
     * is set in onCreate and used by runOnUiThread calls from background threads.
     */
    public static Activity activity;
    private final String TAG = SWAProgressActivity.class.getSimpleName();
    /**
     * Static bars: progressBar shows frame preparation and is set to 100 in createVideo;
     * progressBar1 shows the export pass through the FFmpeg statistics callback.
     */
    public static ProgressBar progressBar, progressBar1;
    public static TextView tv_effects, tv_randder;
    private Bitmap bitmap1;
    private File[] main_file;
    /**
     * Intermediate Temp12.mp4 written by startExport and read back by setoverlay as the base
     * video.
     */
    File Lastfile1;
    /**
     * Target video length in seconds, seconds per image times image count; it sets the audio
     * length, the export -t limit and the denominator of the export progress.
     */
    float toatalSecond;
    MySWAApplication application;
    /**
     * audioFile is the fitted track written by joinAudio and read by the export filter through
     * amovie.
     */
    private File audioFile, audioIp;
    private boolean b_Video_remove = false;

    CountDownTimer mCountDownTimer;
    SWACircleProgressBar customProgress4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swa_rander);
        // Keeps the screen on and lets it turn on and show over the keyguard while this screen is
        // visible, so the long render runs with the display awake.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity = this;
        application = MySWAApplication.getInstance();
        MyPreferenceManagerSWA myPreferenceManager = new MyPreferenceManagerSWA(this);

        FrameLayout adContainer   = findViewById(R.id.container);
        ImageView ivOverOneView   = findViewById(R.id.ivOverOneView);

        AdsGlobalClassEveryTimeSWA everyTimeSWA=new AdsGlobalClassEveryTimeSWA();
        // The countdown ring starts only after the native ad loads; a failed load leaves the ring
        // hidden and starts no timer.
        everyTimeSWA.showAndLoadGoogleNative(this, myPreferenceManager.nadId(),
                adContainer, true, 1, ivOverOneView,
                new SWANativeAdListener() {
                    @Override
                    public void setNativeSuccess() {
                        startTimer(SWAProgressActivity.this);
                    }

                    @Override
                    public void setNativeFailed() {

                    }
                });
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tv_effects = (TextView) findViewById(R.id.tv_effects);
        tv_randder = (TextView) findViewById(R.id.tv_randder);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        // Marks a render in progress; every failure branch below and the final success branch set
        // it back to false.
        MySWAApplication.isStartVideoCreateService = true;
        // bitmap1 stays null when the edit screen left no overlay bitmap.
        if (EditVideoActivitySWA.final_last_bitmapoverlay != null) {
            bitmap1 = EditVideoActivitySWA.final_last_bitmapoverlay;
        }
        MySWAApplication.isBreak_servicess = false;
        b_Video_remove = true;
        method_bitmap_save();
    }

    private  void startTimer(Context context) {

        // The countdown is shown only when both the stored app id and native ad id are non-empty;
        // tAll is its length in seconds, default 5.
        SharedPreferences shpCount_Show = SWAProgressActivity.this.getSharedPreferences(CommonSWA.PREFNAME, MODE_PRIVATE);
        String appPid= shpCount_Show.getString ("apppid","");
        String native_ad= shpCount_Show.getString ("NADID","");
        int tAll   = shpCount_Show.getInt("tAll",5);
        customProgress4 = (SWACircleProgressBar) findViewById(R.id.custom_progress4);
        customProgress4.setVisibility(appPid.equals("") || native_ad.equals("") ? View.INVISIBLE : View.VISIBLE);
        if(!appPid.equals("") && !native_ad.equals("")){
            customProgress4.setMaxValue(tAll);
            customProgress4.setProgress(0);
            // Counts down tAll seconds in one-second ticks, so with tAll 5 the ring starts at 5
            // and falls toward 0.
            mCountDownTimer=new CountDownTimer(tAll*1000,1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Progress is the remaining time, not the elapsed time: at 3200 ms left the
                    // ring shows 3.2 of 5 and the label rounds to 3.
                    customProgress4.setProgress(((float)millisUntilFinished)/1000);
                    customProgress4.setText(""+Math.round((double) millisUntilFinished/1000));

                }
                @Override
                public void onFinish() {
                    customProgress4.setMaxValue(0);
                    customProgress4.setVisibility(View.GONE);
                    // Runs only when the full countdown finishes; cancelling through stopProgress
                    // skips this call.
                    new ImpHelperSWA(context).addCountt(SWAProgressActivity.this.getPackageName(), 2);
                }
            };
            mCountDownTimer.start();
        }

    }

    /**
     * customProgress4 is assigned in startTimer before the timer exists, so it is set whenever
     * mCountDownTimer is non-null.
     */
    private void stopProgress() {
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            customProgress4.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onStop() {
        stopProgress();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        stopProgress();
        super.onDestroy();
    }
    private void method_bitmap_save() {
        method_save_bitmap(bitmap1, "bitmap_temp.png");
        // Registers this screen with the image service before checking its flag; createVideo
        // starts here only if the frames are already complete, otherwise nothing in this method
        // starts it.
        ImageCreatorServiceSWA.progressActivity = SWAProgressActivity.this;
        if (ImageCreatorServiceSWA.isImageComplate) {
            createVideo();
        }
    }

    /**
     * Writes the bitmap as a PNG into APP_DIRECTORY under the given name, deleting any old file
     * first; I/O errors are only printed, so a later step that reads the file may find it missing.
     */
    public static void method_save_bitmap(Bitmap bitmap_image, String name) {
        File Outputfile = new File(UtilsSWA.APP_DIRECTORY, name);
        try {
            if (Outputfile.exists())
                Outputfile.delete();
            OutputStream outf = new FileOutputStream(Outputfile);
            bitmap_image.compress(Bitmap.CompressFormat.PNG, 100, outf);
            outf.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void createVideo() {
        Log.e(TAG, "createVideo");
        // Example: 3 seconds per image and 10 images give 30.0 seconds.
        toatalSecond = application.getSecond() * application.getSelectedImages().size();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Frame preparation is treated as done at this point, so the first bar is pinned
                // to 100 percent before the audio pass starts.
                progressBar.setProgress(100);
                tv_effects.setText("100" + "%");
            }
        });
        joinAudio();
    }

    public void joinAudio() {
        Log.e(TAG, "joinAudio");
        // wait until the image service has finished writing all frames
        while (true) {
            // Spins without sleeping until the service sets isImageComplate; when reached through
            // method_bitmap_save the flag is already true, so the loop exits at once.
            if (ImageCreatorServiceSWA.isImageComplate) {
                break;
            }
        }
        if (!UtilsSWA.TEMP_DIRECTORY.exists()) {
            UtilsSWA.TEMP_DIRECTORY.mkdirs();
        }
        audioIp = new File(UtilsSWA.TEMP_DIRECTORY, "audio.txt");
        audioFile = new File(UtilsSWA.APP_DIRECTORY, "audio.mp3");
        audioFile.delete();
        audioIp.delete();
        Log.e("in_joinAudio", toatalSecond + "_in_joinAudio");
       final String[] cmd;
        Log.e("sadskjdksjd", " === " + application.getMusicData().getTrack_data());
        String p = Uri.fromFile(new File(application.getMusicData().getTrack_data())).getPath();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // The duration is read only when not already known; MediaMetadataRetriever reports it in
        // milliseconds, which is why it is compared with toatalSecond times 1000 below.
        if (application.getMusicData().track_duration <= 0.0f) {
            mmr.setDataSource(p);
            application.getMusicData().track_duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        try { mmr.release(); } catch (IOException ignored) { }
        // A track shorter than the video is looped. Example: 30 s of video and a 12000 ms track
        // give 30000 / 12000 = 2 by integer division, plus 2, so ttime is 4; the -t option then
        // cuts the result to exactly 30 s.
        if ((toatalSecond * 1000) > application.getMusicData().track_duration) {
            int ttime = Math.round(((int) (toatalSecond * 1000 / (int) application.getMusicData().track_duration))) + 2;
            // An argument list, so a track path with spaces stays one argument.
            cmd = new String[]{"-i", application.getMusicData().track_data, "-loop", "" + ttime, "-preset", "ultrafast", "-ac", "2", "-t", "" + toatalSecond, "-max_muxing_queue_size", "999", "-y", audioFile.getAbsolutePath()};
        } else {
            // A track at least as long as the video is only cut to toatalSecond seconds and mixed
            // to two channels.
            cmd = new String[]{"-i", application.getMusicData().track_data, "-preset", "ultrafast", "-ac", "2", "-t", "" + toatalSecond, "-y", audioFile.getAbsolutePath()};
        }
        // FFmpeg.execute blocks until the command ends, so it runs on a new thread and its return
        // code chooses the next step.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int rc = FFmpeg.execute(cmd);
                // The audio step has to succeed before export runs, because startExport reads
                // audio.mp3 through amovie. On failure or cancel, the service flag is cleared and
                // this screen, whose back is disabled, is closed, so that another render can start.
                if (rc == RETURN_CODE_SUCCESS) {
                    startExport();
                } else if (rc == RETURN_CODE_CANCEL) {
                    MySWAApplication.isStartVideoCreateService = false;
                    closeActivity();
                    Log.e(Config.TAG, "Command execution cancelled by user.");
                } else {
                    MySWAApplication.isStartVideoCreateService = false;
                    closeActivity();
                    Log.e(Config.TAG, String.format("Command execution failed with rc=%d and the output below.", rc));
                }
            }
        }).start();

    }

    private void startExport() {
        Log.e(TAG, "startExport");
        // Image-sequence pattern for the third export input, where %d is filled with the frame
        // number of each blank PNG.
        SWAGlob.zipPath = SWAGlob.getZipPath(activity) + "blank/blank%d.png";

        Log.e("createVideo", "video create start");
        int i;
        // Appends one concat-style line per video image to video.txt; appendVideoLog opens it in
        // append mode and nothing here empties it first.
        for (i = 0; i < application.videoImages.size(); i++) {
            appendVideoLog(String.format("file '%s'", application.videoImages.get(i)));
        }
        File new_temp = new File(UtilsSWA.APP_DIRECTORY, "new_temp");
        if (!new_temp.exists()) {
            new_temp.mkdirs();
            new_temp.mkdir();
        }
        // Theme subfolders are sorted by name and each one's frames by name too, then the frames
        // are moved, not copied, into new_temp as img1.jpg, img2.jpg and so on. The order is
        // lexical, so a file named f10 sorts before f2.
        main_file = UtilsSWA.getImageDirectory(application.selectedTheme.toString()).listFiles();
        Arrays.sort(main_file, new Comparator<File>() {
            public int compare(File file, File file2) {
                return file.getName().compareTo(file2.getName());
            }
        });
        int q = 1;
        for (File file : main_file) {
            File[] ls = file.listFiles();
            Arrays.sort(ls, new Comparator<File>() {
                public int compare(File file, File file2) {
                    return file.getName().compareTo(file2.getName());
                }
            });
            for (File frame : ls) {
                Log.e("==>>", frame.getAbsolutePath() + "");
                String renamedFileName1 = ("img" + q + ".jpg");
                q++;
                frame.renameTo(new File(new_temp, renamedFileName1));
            }
        }
        // Frames per second of the slideshow: frame count over total seconds. Example: 100 frames
        // over 30 seconds give 3.333, formatted below as 3.33.
        float lengthI = (float) (((double) new_temp.listFiles().length) / ((double) (application.getSecond() * ((float)application.getSelectedImages().size()))));
        // An English symbol set forces a dot as the decimal separator, so ffmpeg can parse the -r
        // value on any device locale; at most two decimals are kept.
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String frameRate = df.format(lengthI);

        File lastvideos = new File(UtilsSWA.APP_DIRECTORY, ".lastvideos");
        if (!lastvideos.exists()) {
            lastvideos.mkdirs();
        }
        Lastfile1 = new File(UtilsSWA.APP_DIRECTORY, "Temp12.mp4");
        Log.e("createVideo: ", " === >>> " + Lastfile1);
        File  overlayFile = new File(UtilsSWA.APP_DIRECTORY,"bitmap_temp.png" );
       File bg = new File(UtilsSWA.APP_DIRECTORY,"bg1.png");
        Log.e("adahsjdhasjd"," bg11=== "+bg.exists());
        Log.e("adahsjdhasjd"," bitmap_temp === "+overlayFile.exists());



        // cn1.txt is the concat list for the frames; deleting it first means every run rebuilds it
        // from scratch.
        File  currentHistoryPath = new File(UtilsSWA.APP_DIRECTORY,".temp");
        if(!currentHistoryPath.exists()){
            currentHistoryPath.mkdirs();
        }
        File fileList = new File(currentHistoryPath, "cn1.txt");

        if (fileList.exists()) {
            fileList.delete();
        }

        // On a write error the render flag is cleared and the screen closed before any export
        // command runs.
        try (FileWriter fw = new FileWriter(fileList)) {

            File[] imagesarray = new_temp.listFiles();
            // Sorts by the number in the name, so img10 follows img9; a plain name sort would put
            // img10 before img2.
            Arrays.sort(imagesarray, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    int num1 = extractNumber(o1.getName());
                    int num2 = extractNumber(o2.getName());
                    return num1 - num2;
                }
                // Skips the three-letter prefix and parses up to the last dot, so img12.jpg gives
                // 12; a name without a dot or with a non-numeric part gives 0 and sorts first.
                private int extractNumber(String name) {
                    int num = 0;
                    try {
                        int start = 3;
                        int end = name.lastIndexOf('.');
                        String numStr = name.substring(start, end);
                        num = Integer.parseInt(numStr);
                    } catch (Exception e) {
                        num = 0;
                    }
                    return num;
                }
            });
            for (File imagePath : imagesarray) {

                // Each entry has the form file '/full/path/img1.jpg', one per line, as the concat
                // demuxer reads it.
                String txt = imagePath.getAbsolutePath() + "\n";
                fw.append("file '" + txt);
            }
            fw.flush();

        } catch (IOException e) {
            e.printStackTrace();
            MySWAApplication.isStartVideoCreateService = false;
            closeActivity();
            return;
        }
        // Input 0 is bg1.png looped, input 1 is the concat list at frameRate, and -safe 0 lets
        // that list hold absolute paths; input 2 is the looped blank sequence at the same rate.
        StringBuilder ffmpegQueryExtractPart2 = new StringBuilder();
        ffmpegQueryExtractPart2.append("-y");
        ffmpegQueryExtractPart2.append(" -loop 1 -i ");
        ffmpegQueryExtractPart2.append(bg.getAbsolutePath());
        ffmpegQueryExtractPart2.append(" -r ");
        ffmpegQueryExtractPart2.append(frameRate);
        ffmpegQueryExtractPart2.append(" -f ");
        ffmpegQueryExtractPart2.append("concat ");
        ffmpegQueryExtractPart2.append("-safe ");
        ffmpegQueryExtractPart2.append("0 ");
        ffmpegQueryExtractPart2.append("-i ");
        ffmpegQueryExtractPart2.append(fileList.getAbsolutePath());
        ffmpegQueryExtractPart2.append(" -loop 1 -r ");
        ffmpegQueryExtractPart2.append(frameRate);
        ffmpegQueryExtractPart2.append(" -i ");
        ffmpegQueryExtractPart2.append(SWAGlob.zipPath);
        // amovie loads audio.mp3 looped and asetpts rebuilds its timestamps as stream [a]; the
        // frames are scaled to the constant video size, laid over the background at the top-left
        // corner, and the blank sequence is laid over that.
        ffmpegQueryExtractPart2.append(" -filter_complex amovie=" + this.audioFile.getAbsolutePath() + ":loop=0,asetpts=N/SR/TB[a];[1:v]scale=" + SWAConstant.VIDEO_WIDTH + ":" + SWAConstant.VIDEO_HEIGHT + "[ovr];[0:v][ovr]overlay=0:0[ovr2];[ovr2][2:v]overlay=0:0");
        ffmpegQueryExtractPart2.append(" -strict ");
        ffmpegQueryExtractPart2.append("experimental ");
        ffmpegQueryExtractPart2.append("-map 0:v -map [a] -c:v copy -c:a aac");
        // Both looped image inputs never end, so this -t value is what stops the output at the
        // target length.
        ffmpegQueryExtractPart2.append(" -t ");
        ffmpegQueryExtractPart2.append(toatalSecond);
        ffmpegQueryExtractPart2.append(" -c:v ");
        ffmpegQueryExtractPart2.append("libx264 ");
        ffmpegQueryExtractPart2.append("-preset ultrafast ");
        ffmpegQueryExtractPart2.append("-pix_fmt ");
        ffmpegQueryExtractPart2.append("yuv420p ");
        ffmpegQueryExtractPart2.append(Lastfile1);
        Log.e("SAdasdkjsaghdkjsa"," ==== "+ffmpegQueryExtractPart2.toString());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Statistics are reset before the callback is registered, so timings from the
                // audio pass do not leak into this progress.
                Config.resetStatistics();
                Config.enableStatisticsCallback(newStatistics -> {
                    // Progress is encoded time over total time in milliseconds. Example: 15000 ms
                    // of a 30 s video gives 50; values of 100 or more are not shown.
                    int t = (int) (toatalSecond * 1000);
                    int progress = (newStatistics.getTime() * 100) / t;

                    if (progress < 100) {
                        activity.runOnUiThread(new java.lang.Runnable() {
                            @Override
                            public void run() {
                                progressBar1.setProgress(progress);
                                tv_randder.setText(progress + "%");
                            }
                        });
                    }

                });

                int rc = FFmpeg.execute(ffmpegQueryExtractPart2.toString());

                // Only a successful export starts the overlay pass; cancel and failure both end
                // the render.
                if (rc == RETURN_CODE_SUCCESS) {
                    setoverlay();
                } else if (rc == RETURN_CODE_CANCEL) {
                    MySWAApplication.isStartVideoCreateService = false;
                    closeActivity();
                    Log.i(Config.TAG, "Command execution cancelled by user.");
                } else {
                    MySWAApplication.isStartVideoCreateService = false;
                    closeActivity();
                    Log.i(Config.TAG, "Command execution cancelled");
                }
            }
        }).start();
    }

    /**
     * Creates video.txt in TEMP_DIRECTORY if needed and appends the text as one line; errors are
     * printed and the line is lost.
     */
    public void appendVideoLog(String text) {
        if (!UtilsSWA.TEMP_DIRECTORY.exists()) {
            UtilsSWA.TEMP_DIRECTORY.mkdirs();
        }
        File inputFileListTxt = new File(UtilsSWA.TEMP_DIRECTORY, "video.txt");
        Log.d("FFMPEG", "File append " + text);
        if (!inputFileListTxt.exists()) {
            try {
                inputFileListTxt.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(inputFileListTxt, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Scales bitmap_temp.png to the size of Temp12.mp4 with scale2ref, draws it over every frame,
     * and keeps the audio stream if present; the question mark in 0:a? makes that map optional.
     */
    final void setoverlay() {
        Log.e(TAG, "setoverlay");

        File overlayFile = new File(UtilsSWA.APP_DIRECTORY,"bitmap_temp.png");
        File file = MySWAApplication.OUTPUT_DIRECTORY;
        if (!file.exists()) {
            file.mkdir();
            file.mkdirs();
        }

        File videoFile = new File(file, getVideoName());
        String overlay_dir = String.valueOf(Lastfile1);
        String fname_bb = String.valueOf(overlayFile);
        String result_file = String.valueOf(videoFile);
        String filter = "[0:v][1:v]overlay=0:0:enable='between(t,0," + toatalSecond + ")'";

        Log.e(TAG, " setoverlay ====> " + (new StringBuilder()).append("-i " + overlay_dir + " -i " + fname_bb + " -filter_complex " + filter + " -pix_fmt yuv420p" + " " + " -c:a copy " + result_file).toString());

        String[] cmd = { "-y", "-i" ,Lastfile1.getAbsolutePath(),"-i",overlayFile.getAbsolutePath() ,"-filter_complex","[1][0]scale2ref[i][m];[m][i]overlay[v]","-map","[v]","-map","0:a?","-ac","2",videoFile.getAbsolutePath()};

        new Thread(new Runnable() {

            @Override
            public void run() {
                int rc = FFmpeg.execute(cmd);
                // On success the player opens with the new file, this screen closes, the overlay
                // PNG is removed and a media scan is requested so the gallery lists the video.
                if (rc == RETURN_CODE_SUCCESS) {
                    Log.e("Adsajdksadjsakd", " === ");
                    MySWAApplication.isStartVideoCreateService = false;
                    UtilsSWA.clearAllSelection();
                    Intent i = new Intent(getApplicationContext(), SWAPlayActivity.class);
                    i.putExtra("path", videoFile.getAbsolutePath());
                    i.putExtra("backpressed", false);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    closeActivity();
                    if(overlayFile.exists()){
                        overlayFile.delete();
                    }
                    try {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(videoFile)));
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    Log.e("onFinish: ","onFinish" );
                } else {
                    MySWAApplication.isStartVideoCreateService = false;
                    closeActivity();
                }
            }
        }).start();

    }

    /**
     * Name built from year, English short month, day and 24-hour time down to seconds; a fixed
     * English locale keeps the month text the same on every device.
     */
    private String getVideoName() {
        String formattedDate = new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", Locale.ENGLISH).format(new Date());
        return "PIP_Video_"+ formattedDate + ".mp4";
    }

    /**
     * Back is ignored while rendering; the screen leaves only through closeActivity.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Static so worker threads can end the screen; it does nothing if no instance has been
     * recorded.
     */
    public static void closeActivity() {
        if (activity != null) {
            activity.finish();
        }
    }
}
