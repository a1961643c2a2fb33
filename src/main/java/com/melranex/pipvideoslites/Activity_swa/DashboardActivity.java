/*
 * Shows a banner ad and, once it loads, a countdown ring whose completion records a count through
 * ImpHelperSWA. The countdown runs only when the shared preferences hold non-empty "apppid" and
 * "banner" values, and it lasts "tAll" seconds, or 5 when that is unset. The create-video button
 * shows a rewarded video and opens SWAGalleryActivity from its callback, finishing this screen.
 * The timer is cancelled in onStop and onDestroy.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.melranex.pipvideoslites.AdApi_swa.SWAGeneralAdsPlacement;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

public class DashboardActivity extends AppCompatActivity {


    SWACircleProgressBar customProgress4;
    CountDownTimer mCountDownTimer;


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        MyPreferenceManagerSWA preferenceManager = new MyPreferenceManagerSWA(DashboardActivity.this);


        AdsGlobalClassEveryTimeSWA adsGlobalClassEveryTime = new AdsGlobalClassEveryTimeSWA();
        LinearLayout linearLayout = findViewById(R.id.adViewLayout);
        ImageView Image_overlayadview = findViewById(R.id.Image_overlayadview);
        adsGlobalClassEveryTime.showBannerAd(this, new admobCloseEventSWA() {
            @Override
            public void setAdmobCloseEvent() {


            }

            @Override
            public void setSuccess() {
                // The countdown starts only after the banner reports success.
                startTimer(DashboardActivity.this);
            }

            @Override
            public void setFailed() {


            }
        }, preferenceManager.getGBannerID(), linearLayout, Image_overlayadview);

        AppCompatButton btnCreateVideo = findViewById(R.id.btnCreateVideo);

        btnCreateVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery opens from the callback for any isRewarded and isCompleted values.
                new SWAGeneralAdsPlacement(DashboardActivity.this).showGoogleRewardedVideo(true, new SWAGeneralAdsPlacement.rewardedSWACallback() {
                    @Override
                    public void callbackCall(boolean isRewarded, boolean isCompleted) {
                        Intent intent = new Intent(DashboardActivity.this, SWAGalleryActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

            }
        });
    }

    /**
     * With tAll 5 the timer runs 5000 ms and ticks each second; a tick with 3000 ms left sets
     * progress 3.0 and text "3", so the ring drains from 5 toward 0.
     */
    private void startTimer(Context context) {
        SharedPreferences sharedPref = getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
        String appPid = sharedPref.getString("apppid", "");
        String banner = sharedPref.getString("banner", "");
        int tAll = sharedPref.getInt("tAll", 5);
        customProgress4 = findViewById(R.id.custom_progress4);
        customProgress4.setVisibility(View.VISIBLE);
        // If either preference is missing, the ring is hidden and no timer starts.
        if (appPid.equals("") || banner.equals("")) {
            customProgress4.setVisibility(View.INVISIBLE);
            return;
        }
        customProgress4.setVisibility(View.VISIBLE);
        customProgress4.setMaxValue(tAll);
        customProgress4.setProgress(0.0f);
        mCountDownTimer = new CountDownTimer((((long) tAll) * 1000), 1000) {
            public void onTick(long millisUntilFinished) {
                customProgress4.setProgress(((float) millisUntilFinished) / 1000.0f);
                customProgress4.setText("" + Math.round(millisUntilFinished / 1000.0));
            }

            public void onFinish() {
                customProgress4.setMaxValue(0.0f);
                customProgress4.setVisibility(View.GONE);
                // The count is recorded only when the full countdown ends; a cancel in
                // stopProgress skips it.
                new ImpHelperSWA(context).addCountt(getPackageName(), 1);
            }
        }.start();
    }

    /**
     * mCountDownTimer is assigned only after customProgress4 has been looked up, so the view is
     * non-null here.
     */
    private void stopProgress() {
        if (mCountDownTimer != null) {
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
}
