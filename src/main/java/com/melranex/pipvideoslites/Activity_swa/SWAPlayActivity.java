/*
 * Plays a saved video whose path comes from the launching intent. Beside it the screen shows a
 * native ad with a countdown bar and offers ways to share the video. onCreate requests the ad, and
 * only a successful load starts the countdown. init then reads the path and sets up the player,
 * and the shared File is built from that path afterwards, so init must run first. The craetion
 * intent flag decides two things: whether a rating dialog may appear and where back navigation
 * leads. A shared-preference flag stops the dialog for good once the user chooses to rate.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;

/**
 * The fields below are filled during onCreate and then read by the click listeners, the timer and
 * the lifecycle callbacks.
 */
public class SWAPlayActivity extends AppCompatActivity {
    /**
     * Assigned in init from the "path" extra. It must be set before onCreate builds file from it.
     */
    String vidoutpath;
    Context context;
    private JCVideoPlayerStandard jcVideoPlayerStandard;
    File file;
    ImageView ivback;
    /**
     * True means the launching flow passed craetion=true. Then no rating dialog appears, and back
     * returns to the caller instead of the home screen.
     */
    boolean craetion = false;
    /**
     * Stays null unless the native ad succeeds and both preference ids are present, which is why
     * stopProgress checks it first.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Defaults to true when the key was never written, so the rating prompt stays eligible until
     * setRateasBoolean stores false.
     */
    public static Boolean getRateasBoolean(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("Rate_As", Context.MODE_PRIVATE);
        return prefs.getBoolean("checkRateas", true);
    }

    /**
     * apply() writes the preference asynchronously, so the calling code is not blocked.
     */
    public static void setRateasBoolean(Activity activity, Boolean value) {
        SharedPreferences prefs = activity.getSharedPreferences("Rate_As", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("checkRateas", value).apply();
    }

    RelativeLayout lv_facebook;
    RelativeLayout lv_whatsapp;
    RelativeLayout lv_instagram;
    RelativeLayout lv_more;

    /**
     * Shares to the single app named by the package in type, with msg placed directly before the
     * store link. From Android 7 the file goes out as a FileProvider content URI with a read
     * grant. Earlier versions send a plain file URI instead.
     */
    void sharedata(File file, String type, String msg) {
        // No separator is added. For example, "Made this :" becomes "Made this :" followed
        // directly by the link.
        String msgAPst = msg + "https://play.google.com/store/apps/details?id=" + "com.melranex.pipvideoslites";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The authority string must match a FileProvider declared for this app, and the
                // file must lie inside its configured paths.
                Uri videoUri = FileProvider.getUriForFile(this, "com.melranex.pipvideoslites.fileprovider", file);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, msgAPst);
                share.setType("video/*");
                // setPackage limits the intent to one app. If that app is absent, startActivity
                // throws ActivityNotFoundException, which the catch below handles.
                share.setPackage(type);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, videoUri);
                startActivity(share);
            } catch (ActivityNotFoundException ex) {
                // The toast is chosen by a substring of the package name. Any other package gets
                // no toast, only the stack trace.
                if (type.contains("whatsapp"))
                    Toast.makeText(getApplicationContext(), "Whatsapp Not installed..", Toast.LENGTH_SHORT).show();
                else if (type.contains("facebook"))
                    Toast.makeText(getApplicationContext(), "Facebook Not installed..", Toast.LENGTH_SHORT).show();
                else if (type.contains("instagram"))
                    Toast.makeText(getApplicationContext(), "Instagram Not installed..", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }

        } else {
            // On versions before Android 7 the raw file URI is attached, and no permission grant
            // flag is set.
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, msgAPst);
                share.setType("video/*");
                share.setPackage(type);
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                startActivity(share);
            } catch (ActivityNotFoundException e) {
                if (type.contains("whatsapp"))
                    Toast.makeText(getApplicationContext(), "Whatsapp Not installed..", Toast.LENGTH_SHORT).show();
                else if (type.contains("facebook"))
                    Toast.makeText(getApplicationContext(), "Facebook Not installed..", Toast.LENGTH_SHORT).show();
                else if (type.contains("instagram"))
                    Toast.makeText(getApplicationContext(), "Instagram Not installed..", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }


    }

    /**
     * Same routing as the three-argument version, but the text is a fixed download line. Failure
     * shows a generic toast for every package.
     */
    void sharedata(File file, String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Uri videoUri = FileProvider.getUriForFile(this, "com.melranex.pipvideoslites.fileprovider", file);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.setPackage(type);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, videoUri);
                // The link is built from getPackageName(), so it follows the package the app runs
                // as.
                share.putExtra(Intent.EXTRA_TEXT, "Downlaod App :" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(share);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "This App is not installed ", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        } else {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.setPackage(type);
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                share.putExtra(Intent.EXTRA_TEXT, "Downlaod App :" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(share);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "This App is not installed ", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }


    }

    SWACircleProgressBar customProgress4;

    /**
     * Shows the countdown only when both the "apppid" and "NADID" preferences are non-empty. tAll
     * sets its length in seconds and defaults to 5.
     */
    private void startTimer(Context context) {
        SharedPreferences prefs = getSharedPreferences(CommonSWA.PREFNAME, MODE_PRIVATE);
        String appPid = prefs.getString("apppid", "");
        String nadId = prefs.getString("NADID", "");
        int tAll = prefs.getInt("tAll", 5);

        customProgress4 = findViewById(R.id.custom_progress4);
        // INVISIBLE keeps the bar's layout space. When either id is missing, no timer is created
        // and mCountDownTimer keeps its previous value.
        customProgress4.setVisibility(appPid.equals("") || nadId.equals("") ? View.INVISIBLE : View.VISIBLE);
        if (!appPid.equals("") && !nadId.equals("")) {
            customProgress4.setMaxValue(tAll);
            customProgress4.setProgress(0);
            // Runs tAll*1000 ms with a tick each 1000 ms. For example, tAll 5 gives 5000 ms with
            // ticks showing about 5, 4, 3, 2 and 1.
            mCountDownTimer = new CountDownTimer(tAll * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The bar shows the seconds still remaining, not the seconds elapsed. For
                    // example, 3400 ms left gives progress 3.4, and the label rounds it to "3".
                    customProgress4.setProgress(((float) millisUntilFinished) / 1000.0f);
                    customProgress4.setText("" + Math.round(((double) millisUntilFinished) / 1000.0d));
                }

                @Override
                public void onFinish() {
                    // onFinish runs only when the countdown completes. A cancel from stopProgress
                    // skips it, so addCountt is recorded only after the full wait.
                    customProgress4.setMaxValue(0);
                    customProgress4.setVisibility(View.GONE);
                    // Uses the context passed to startTimer, which is this activity.
                    new ImpHelperSWA(context).addCountt(getPackageName(), 2);
                }
            };
            mCountDownTimer.start();
        }
    }

    /**
     * customProgress4 is assigned whenever a timer exists, since both are set in startTimer.
     * Cancelling also keeps onFinish from running.
     */
    private void stopProgress() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            customProgress4.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        // Leaving the screen stops the countdown. onDestroy calls this again, and cancelling a
        // timer that is already cancelled has no further effect.
        stopProgress();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        stopProgress();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_swa_play);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from Android 6, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        MyPreferenceManagerSWA preferenceManagerSWA = new MyPreferenceManagerSWA(this);
        AdsGlobalClassEveryTimeSWA adsGlobalClass = new AdsGlobalClassEveryTimeSWA();
        // Requests a native ad into the container. Success starts the countdown, while failure
        // leaves the bar and timer untouched.
        adsGlobalClass.showAndLoadGoogleNative(this, preferenceManagerSWA.nadId(),
                findViewById(R.id.container), true,
                1,
                findViewById(R.id.ivOverOneView),
                new SWANativeAdListener() {
                    @Override
                    public void setNativeSuccess() {
                        startTimer(SWAPlayActivity.this);
                    }

                    @Override
                    public void setNativeFailed() {

                    }
                });
        craetion = getIntent().getBooleanExtra("craetion", false);
        context = this;
        ivback = findViewById(R.id.ivback);

        // init assigns vidoutpath. Without a "path" extra it stays null, and new File(null) below
        // throws NullPointerException.
        init();

        lv_facebook = findViewById(R.id.lv_facebook);
        lv_whatsapp = findViewById(R.id.lv_whatsapp);
        lv_instagram = findViewById(R.id.lv_instagram);
        lv_more = findViewById(R.id.lv_more);
        file = new File(vidoutpath);
        lv_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This target uses the fixed download text.
                sharedata(file, "com.facebook.katana");
            }
        });
        lv_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This target gets the custom lead-in message before the link.
                sharedata(file, "com.whatsapp", "I Created This Amazing Video With PIP Video Maker :");
            }
        });
        lv_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedata(file, "com.instagram.android");
            }
        });
        lv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a system chooser without fixing a package. Before Android 7 it sends a
                // file URI and just the download line; later versions send a content URI plus the
                // app name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    try {
                        String msg = "";
                        String shareUri = "Download App :  https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("video/*");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg + shareUri);
                        SWAPlayActivity.this.startActivity(Intent.createChooser(sharingIntent, "Share Video using"));
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    try {
                        Uri videoUri = FileProvider.getUriForFile(SWAPlayActivity.this, "com.melranex.pipvideoslites.fileprovider", file);
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("video/*");
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        // The app name comes from the string resource, so the message follows
                        // localisation.
                        String msg = "\n" + getResources().getString(R.string.app_name) + ", Present Your Creativity\n\n ";
                        String shareUri = "Download Now :  https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg + shareUri);
                        SWAPlayActivity.this.startActivity(Intent.createChooser(sharingIntent, "Share Video using"));
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Shows the back icon, reads the path, and only then sets up playback, because showVideo reads
     * vidoutpath.
     */
    private void init() {
        ivback.setVisibility(View.VISIBLE);
        vidoutpath = getIntent().getStringExtra("path");
        // Logs the received path at error level.
        Log.e("adsakdkashdsada", " =---- " + vidoutpath);
        showVideo();
    }

    /**
     * "Rate" opens the store page and stores false, so showVideo never prompts again. "Later" only
     * dismisses, leaving the flag true, so the dialog returns on the next eligible visit.
     */
    private void showRateusDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own shape show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_save_rate);
        dialog.findViewById(R.id.bt_rate).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
            setRateasBoolean(SWAPlayActivity.this, false);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.bt_later).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The dialog appears only when the rating flag is still true and craetion is false.
     */
    private void showVideo() {
        if (getRateasBoolean(this)) {
            if (!craetion) {
                showRateusDialog();
            }
        }


        jcVideoPlayerStandard = (JCVideoPlayerStandard) findViewById(R.id.video_view_lib);

        // Hands the video path to the player with an empty title.
        jcVideoPlayerStandard.setUp(vidoutpath, 0, "");
        // Glide loads an image from the local video path into the player's thumbnail view.
        Glide.with(this).load(vidoutpath).into(jcVideoPlayerStandard.thumbImageView);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }

    }


    /**
     * Sends view clicks through the same back logic as the system back button.
     */
    public void back(View view) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // If the player library handles the press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        } else {
            // Players are released before either exit path.
            JCVideoPlayer.releaseAllVideos();
            if (craetion) {
                super.onBackPressed();
                finish();
            } else {
                // Outside the creation flow, back opens the home activity, then finishAffinity
                // closes this activity and those below it with the same affinity.
                startActivity(new Intent(context, HomeActivitySWA.class));
                finish();

                finishAffinity();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the activity leaves the foreground.
        JCVideoPlayerStandard.releaseAllVideos();
    }
}
