/*
 * Runs the home screen. On creation it resets the shared editing state in SWAConstant and requests
 * storage permissions, finishing the activity if any is refused. It also loads a banner ad; once
 * that ad loads, a countdown ring runs and its finish records a count through ImpHelperSWA. It
 * then reads stored update settings from SWAPreferences and shows one of four results: a blocking
 * new-app panel, a blocking hard-update panel, an optional update dialog over the main layout, or
 * the main layout alone. The create and mycreation handlers check storage permissions through
 * Dexter, and most navigation waits for an interstitial ad's close callback before starting the
 * next activity. onResume deletes a working folder, resets selection and theme, and clears the
 * shared state again.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.melranex.pipvideoslites.ImageUtil_swa.SWATHEMES;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Util_swa.HelperSWA;
import com.melranex.pipvideoslites.Util_swa.SWAConstant;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;
import com.melranex.pipvideoslites.Util_swa.SWAPreferences;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeActivitySWA extends AppCompatActivity {

     /**
      * Newest version code read from preferences by checkAppUpdate; it stays 0 when the stored
      * value is null, so no installed version counts as older.
      */
     int apiVer;
     /**
      * Update mode read from preferences: 1 selects the new-app panel, 2 the hard-update panel and
      * 3 the optional dialog.
      */
     int status;
    /**
     * Both are set to this activity in onCreate, before checkAppUpdate reads ctx for the package
     * manager.
     */
    Context context, ctx;
    /**
     * Passed to requestPermissions in checkPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    int REQUEST_CODE = 101;
    String message1, appurl;
    /**
     * Three alternative root panels; whenever checkAppUpdate or a method it calls shows one, it
     * sets the other two to GONE.
     */
    RelativeLayout rl_mainlayout, rl_newApp_apdate, rl_hard_apdate;
    SWAPreferences preferences;
    SWACircleProgressBar customProgress4;
    /**
     * Null until startTimer creates it; stopProgress uses that null to tell whether a countdown
     * was ever started.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Shows the ring only when both the "apppid" and "banner" preference strings are non-empty,
     * and counts down "tAll" seconds (default 5) with one tick per second. For tAll 5 the timer
     * lasts 5000 ms, and the first tick arrives near 5000 ms left, giving progress 5.0 and text
     * "5" (Math.round(4.999) is 5). Later ticks step down toward 1. onFinish hides the ring and
     * calls addCountt with kind 1, while the exit screen uses kind 2.
     */
    private void startTimer(Context context)
    {
        SharedPreferences sharedPreferences = getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
        String appPid=sharedPreferences.getString("apppid", "");
        String banner=sharedPreferences.getString("banner", "");
        int tAll=sharedPreferences.getInt("tAll",5);

        customProgress4 = findViewById(R.id.custom_progress4);
        customProgress4.setVisibility((appPid.equals("") || banner.equals(""))?View.INVISIBLE : View.VISIBLE);
        if (!appPid.equals("") && !banner.equals("")) {
            customProgress4.setMaxValue(tAll);
            customProgress4.setProgress(0f);

            // tAll is in seconds and is scaled to milliseconds; the interval of 1000 ms gives one
            // onTick per second.
            mCountDownTimer = new CountDownTimer(tAll * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    customProgress4.setProgress(millisUntilFinished / 1000.0f);
                    customProgress4.setText("" + Math.round(millisUntilFinished / 1000.0));
                }

                public void onFinish() {
                    // Sets the maximum to zero before hiding the ring, so a stale value is not
                    // left behind if the view is shown again.
                    customProgress4.setMaxValue(0);
                    customProgress4.setVisibility(View.GONE);
                    new ImpHelperSWA(context).addCountt(getPackageName(),1);
                }
            }.start();
        }
    }
    /**
     * Has an effect only when a countdown exists. It is started only from the banner ad's success
     * callback in onCreate, so a countdown cancelled here is not restarted when the activity comes
     * back.
     */
    private void stopProgress()
    {
        if (mCountDownTimer!=null)
        {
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

    /**
     * Six entries, the same count as the icon, URL, title and subtitle arrays, so a single index
     * reaches one entry in each.
     */
    Integer[] int_baner_list=
            {
                    R.drawable.ic_invitation_banner_swa,
                    R.drawable.ic_love_bnaner_swa,
                    R.drawable.ic_baby_baner_swa,
                    R.drawable.swa_ic_birthday_video_banner,
                    R.drawable.ic_text_on_photo_banner,
                    R.drawable.ic_social_media_banner_swa,
            };

    Integer[] int_icon_list=
            {
                    R.drawable.ic_invitation_icon_swa,
                    R.drawable.swa_ic_love_icon,
                    R.drawable.ic_baby_icon_swa,
                    R.drawable.ic_birthday_video_icon_swa,
                    R.drawable.ic_text_on_phot_logo,
                    R.drawable.swa_ic_social_media_icon,
            };


    String[] str_url_list=
            {
                    "https://play.google.com/store/apps/details?id=com.invitationcardmaker.greetingcard.birthdayinvitation",
                    "https://play.google.com/store/apps/details?id=com.loveeffectvideomakerwithmusic.loveanimation.videomaker",
                    "https://play.google.com/store/apps/details?id=com.babyphotoeditor.photo.frame.babypicseditor",
                    "https://play.google.com/store/apps/details?id=animation.effect.birthdayvideomaker.moviemaker",
                    "https://play.google.com/store/apps/details?id=com.textart.textonphoto.quotecreator.photo.editor",
                    "https://play.google.com/store/apps/details?id=com.socialmediapostmaker.postermaker.story.editor"
            };

    String[] str_title_list=
            {
                    "Invitation Card Maker",
                    "Love Photo Effect Video maker",
                    "Baby Photo Editor",
                    "Birthday Video Maker",
                    "Text On Photo",
                    "Social Media Poster Maker"
            };

    String[] str_subtitle_list=
            {
                    "Free online invitation card template !",
                    "Free animation effect photo video maker",
                    "Baby milestone/Collage/Frame/Story photo editor",
                    "Capture your special birthday moments with Birthday video maker app",
                    "Create a beautiful photo with adding text on photo",
                    "Creative Post Maker For Social Media Marketing."
            };


    /**
     * The order matters: the layout must be set before any findViewById call, and ctx and
     * preferences must be assigned before checkAppUpdate, which reads both.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swa_home);
        clearAll();
        init();
        MyPreferenceManagerSWA preferenceManager = new MyPreferenceManagerSWA(this);
        // Only the success callback acts; it starts the countdown ring once the banner has loaded
        // into adViewLayout.
        new AdsGlobalClassEveryTimeSWA().showBannerAd(this,new admobCloseEventSWA() {
            @Override
            public void setAdmobCloseEvent() {}
            @Override
            public void setSuccess() {
                startTimer(HomeActivitySWA.this);
            }
            @Override
            public void setFailed() {}
        }, preferenceManager.getGBannerID(), findViewById(R.id.adViewLayout), findViewById(R.id.Image_overlayadview));
        context = this;
        ctx = this;
        preferences = new SWAPreferences(this);
        checkAppUpdate();
    }
    /**
     * The installed version code comes from PackageInfo and stays 0 if the lookup fails. Stored
     * strings are parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException. Example: installed 12, stored version "14", status "3", showUpdate
     * true takes the optional path; installed 14 against stored 14 resets the "don't show again"
     * flag and shows the main layout.
     */
    private void checkAppUpdate() {
        rl_mainlayout = findViewById(R.id.rl_mainlayout);
        rl_newApp_apdate = findViewById(R.id.rl_newApp_apdate);
        rl_hard_apdate = findViewById(R.id.rl_hard_apdate);

        PackageInfo pInfo = null;
        int versionCode = 0;
        try {
            pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Update handling runs only when the stored switch equals "true", ignoring case; a null or
        // any other value goes straight to the main layout.
        if (preferences.getapi_truee() != null) {
            if (preferences.getapi_truee().equalsIgnoreCase("true")) {
                if (preferences.getPRE_version_code() != null) {
                    apiVer = Integer.parseInt(preferences.getPRE_version_code());
                }
                if (preferences.getPRE_status() != null) {
                    status = Integer.parseInt(preferences.getPRE_status());
                }
                if (preferences.getPRE_url() != null) {
                    appurl = preferences.getPRE_url();
                }
                if (preferences.getPRE_message1() != null) {
                    message1 = preferences.getPRE_message1();
                }
                Log.e("onCreatespider: ", "" + apiVer);
                // SWAGlob.showUpdate is cleared before any prompt is shown. The optional prompt
                // therefore appears at most once while that flag stays false, even though onCreate
                // runs again; the blocking screens (status 1 and 2) show each time.
                if (versionCode < apiVer && (SWAGlob.showUpdate || status == 1 || status == 2)) {
                    SWAGlob.showUpdate = false;

                    if (status == 1) {
                        method_newapppp(appurl, message1);

                    } else if (status == 2) {
                        method_hard_update(appurl, message1);

                    } else if (status == 3) {
                        rl_hard_apdate.setVisibility(View.GONE);
                        rl_newApp_apdate.setVisibility(View.GONE);
                        method_alll_dialog(appurl, message1);
                    }
                } else {
                    // Once the installed version equals the advertised one, the dismissal flag is
                    // reset, so a later, higher version can prompt again.
                    if (versionCode == apiVer) {
                        preferences.setPRE_newappupdate(false);
                    }
                    rl_mainlayout.setVisibility(View.VISIBLE);
                }
            } else {
                rl_mainlayout.setVisibility(View.VISIBLE);
            }
        } else {
            rl_mainlayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the hard-update panel with the stored message, and a tap on its bottom bar opens the
     * URL through ACTION_VIEW. The main layout is hidden, and nothing in this class shows it
     * again.
     */
    private void method_hard_update(String appurl, String message) {
        rl_hard_apdate.setVisibility(View.VISIBLE);
        LinearLayout ll_bottom_hard_update = findViewById(R.id.ll_bottom_hard_update);
        TextView tv_bottom_hard_update = findViewById(R.id.tv_bottom_hard_update);
        tv_bottom_hard_update.setText(message);
        ll_bottom_hard_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the appurl parameter, which shadows the field of the same name.
                HomeActivitySWA.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appurl)));
            }
        });
        rl_newApp_apdate.setVisibility(View.GONE);
        rl_mainlayout.setVisibility(View.GONE);
    }

    /**
     * Has the same structure as method_hard_update but shows the new-app panel instead, again
     * hiding the main layout.
     */
    private void method_newapppp(String appurl, String message) {
        rl_newApp_apdate.setVisibility(View.VISIBLE);
        LinearLayout ll_bottom_new_update = findViewById(R.id.ll_bottom_new_update);
        TextView tv_bottom_new_update = findViewById(R.id.tv_bottom_new_update);
        tv_bottom_new_update.setText(message);
        ll_bottom_new_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivitySWA.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appurl)));
            }
        });
        rl_hard_apdate.setVisibility(View.GONE);
        rl_mainlayout.setVisibility(View.GONE);
    }

    /**
     * Shows the dialog only when the user has not dismissed it for good and the device is online.
     * The main layout is made visible in every case, with the dialog on top of it.
     */
    private void method_alll_dialog(String url, String message1) {
        if (!preferences.getPRE_newappupdate()) {
            if (UtilsSWA.isOnline(this)) {
                method_dialog_show(url, message1);
            }
        }
        rl_hard_apdate.setVisibility(View.GONE);
        rl_newApp_apdate.setVisibility(View.GONE);
        rl_mainlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the optional update dialog. "Don't show again" sets the dismissal flag and closes;
     * cancel only closes, so the dialog can return the next time checkAppUpdate reaches it; the
     * update button sets the flag, closes and opens the URL.
     */
    private void method_dialog_show(String appurl, String message) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_optional_upadate_swa);
        // The transparent window background lets the layout's own shape show, and the width is
        // stretched to the screen while the height wraps the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_dontshowagain = dialog.findViewById(R.id.tv_dontshowagain);
        LinearLayout tv_cancel = dialog.findViewById(R.id.tv_cancel);
        LinearLayout tv_rate_update = dialog.findViewById(R.id.tv_rate_update);
        TextView tv_rate_text_optional = dialog.findViewById(R.id.tv_rate_text_optional);
        tv_rate_text_optional.setText(message);
        dialog.show();

        tv_dontshowagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferences.setPRE_newappupdate(true);
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_rate_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                preferences.setPRE_newappupdate(true);
                HomeActivitySWA.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appurl)));
            }
        });

    }


    /**
     * Called from onCreate right after clearAll, so the shared state is cleared a second time once
     * the permission request has been issued.
     */
    private void init() {
        checkPermissions();
        clearAll();
    }

    /**
     * Runs a storage permission check each time it is called. Once every permission is granted, it
     * selects the ALL_SPD theme, prepares the output folder, and opens DashboardActivity only from
     * the interstitial's close callback. The denial check is separate, so a permanent denial leads
     * to the settings dialog.
     */
    public void create(View view) {

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    MySWAApplication.getInstance().selectedTheme = SWATHEMES.ALL_SPD;
                    MySWAApplication.getInstance().setCurrentTheme(MySWAApplication.getInstance().selectedTheme.toString());
                    MySWAApplication.replaceOPFolder(HomeActivitySWA.this);
                    new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(HomeActivitySWA.this,new admobCloseEventSWA() {
                        @Override
                        public void setAdmobCloseEvent() {
                            startActivity(new Intent(HomeActivitySWA.this, DashboardActivity.class));

                        }
                        @Override
                        public void setSuccess() {}
                        @Override
                        public void setFailed() {}
                    }, new MyPreferenceManagerSWA(HomeActivitySWA.this).fId());
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request without showing any explanation to the user.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();

    }
    /**
     * Both buttons cancel the dialog; only the positive one then opens this app's settings page.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // Builds a package URI from this app's own name so that the details screen opens for this
        // app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Makes sure the output directory exists and sets SWAConstant.from to 1; clearAll resets it to
     * 0. The interstitial is shown only when the folder holds at least one file. A null listing or
     * an empty folder opens CreationActivitySWA directly, with no ad.
     */
    public void mycreation(View view) {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    if (!MySWAApplication.OUTPUT_DIRECTORY.exists()) {
                        MySWAApplication.OUTPUT_DIRECTORY.mkdirs();
                        MySWAApplication.OUTPUT_DIRECTORY.mkdir();
                    }
                    File[] listFiles = MySWAApplication.OUTPUT_DIRECTORY.listFiles();
                    SWAConstant.from=1;
                    if (listFiles!=null && listFiles.length > 0)
                    {
                        new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(HomeActivitySWA.this,new admobCloseEventSWA() {
                            @Override
                            public void setAdmobCloseEvent() {
                                startActivity(new Intent(HomeActivitySWA.this, CreationActivitySWA.class));
                            }
                            @Override
                            public void setSuccess() {}
                            @Override
                            public void setFailed() {}
                        }, new MyPreferenceManagerSWA(HomeActivitySWA.this).fId());
                    }
                    else
                    {
                        startActivity(new Intent(HomeActivitySWA.this, CreationActivitySWA.class));
                    }
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * On API 23 and above the permissions are requested at runtime, and the answer arrives in
     * onRequestPermissionsResult. On older versions they are granted at install, so onSuccess is
     * called at once.
     */
    private void checkPermissions()
    {
        String[] PERMISSIONS =
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(PERMISSIONS, REQUEST_CODE);
        } else {
            onSuccess();
        }
    }
    /**
     * Empty hook, called after all permissions are granted or when no runtime request is needed.
     */
    public void onSuccess() {
    }
    /**
     * Any denied permission, or an empty result from an interrupted request, finishes the
     * activity.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    HomeActivitySWA.this.finish();
                    return;
                }
            }
            onSuccess();
            return;
        }
        HomeActivitySWA.this.finish();
    }
    /**
     * Called from onCreate, init and onResume; it sets every listed SWAConstant field back to its
     * empty or zero value.
     */
    private void clearAll()
    {
        // A fresh list replaces songs, so any other holder of the old list keeps its contents.
        // The clear() call that follows acts only on the new, already empty list.
        SWAConstant.songs = new ArrayList();
        SWAConstant.fontname="";
        SWAConstant.fps=0;
        SWAConstant.from=0;
        SWAConstant.frame=null;
        SWAConstant.audioPath=null;
        SWAConstant.songs.clear();
    }

    /**
     * Runs on every return to this screen. It deletes the working folder given by
     * HelperSWA.getPath, resets the selections and the service-break flag, and reapplies the
     * ALL_SPD theme. It then repeats the permission check, preparing the output folder only if all
     * permissions are granted, and clears the shared state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HelperSWA.deleteFolder(new File(HelperSWA.getPath(this)));
        UtilsSWA.clearAllSelection();
        MySWAApplication.isBreak_servicess = false;
        MySWAApplication.getInstance().selectedTheme = SWATHEMES.ALL_SPD;
        MySWAApplication.getInstance().setCurrentTheme(MySWAApplication.getInstance().selectedTheme.toString());
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    MySWAApplication.replaceOPFolder(HomeActivitySWA.this);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
        clearAll();
        AdsGlobalClassEveryTimeSWA.setAdShowDialog(this);
    }


    /**
     * When MySWAApplication.arrayList has entries it opens the exit screen, which lists other
     * apps; otherwise it opens a fixed developer page in the store.
     */
    public void moreapp(View view) {
        if (MySWAApplication.arrayList.size() > 0) {
            startActivity(new Intent(this, SWAExitActivity.class));
        } else {
            String url = "https://play.google.com/store/apps/developer?id=Example.Studio";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    public void rateapp(View view) {
        // Builds the store listing address from this app's own package name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));

    }

    public void shareapp(View view) {
        // Shares the store link as plain text through a chooser, letting the user pick the target
        // app.
        String shareBody = "Downlaod App : https://play.google.com/store/apps/details?id="+getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Using"));
    }

    /**
     * Does not call super, so the back press does not close the screen at once. When the
     * interstitial closes, the exit screen is started and finishAffinity closes this activity and
     * the ones below it in the task that share its affinity.
     */
    public void onBackPressed() {
        new AdsGlobalClassEveryTimeSWA().showIntrestrialAds(HomeActivitySWA.this,new admobCloseEventSWA() {
            @Override
            public void setAdmobCloseEvent() {
                Intent intent=new Intent(HomeActivitySWA.this,SWAExitActivity.class);
                startActivity(intent);
                finishAffinity();
            }
            @Override
            public void setSuccess() {}
            @Override
            public void setFailed() {}
        }, new MyPreferenceManagerSWA(HomeActivitySWA.this).fId());
    }

    public void giftAd(View view) {
        // Opens a fixed store listing through ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.photoeditor.collagemaker.background.editor"));
        startActivity(intent);
    }
}
