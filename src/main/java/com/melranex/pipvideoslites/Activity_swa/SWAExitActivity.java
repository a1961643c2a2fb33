/*
 * Runs the exit confirmation screen. The exit button calls finishAffinity, and cancel relaunches
 * HomeActivitySWA before doing the same. On creation it loads a native ad into the container; on
 * success a countdown ring runs and, at its end, records a count of kind 2 through ImpHelperSWA.
 * The countdown is cancelled in onStop and onDestroy.
 */
package com.melranex.pipvideoslites.Activity_swa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA;
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener;
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWACircleProgressBar;

public class SWAExitActivity extends AppCompatActivity {
   SWACircleProgressBar customProgress4;
   CountDownTimer mCountDownTimer;
    /**
     * Works like the home screen's timer but is gated on the "apppid" and "NADID" preference
     * strings. For example, tAll 3 gives a 3000 ms countdown that shows "3", then "2", then "1",
     * and at the end hides the ring and calls addCountt with kind 2.
     */
    private void startTimer(Context context)
    {
        SharedPreferences sharedPreferences = getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
        String appPid=sharedPreferences.getString("apppid", "");
        String nadId=sharedPreferences.getString("NADID", "");
        int tAll=sharedPreferences.getInt("tAll",5);

        customProgress4 = findViewById(R.id.custom_progress4);
        customProgress4.setVisibility((appPid.equals("") || nadId.equals(""))?View.INVISIBLE : View.VISIBLE);
        if (!appPid.equals("") && !nadId.equals("")) {
            customProgress4.setMaxValue(tAll);
            customProgress4.setProgress(0f);

            mCountDownTimer = new CountDownTimer(tAll * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    customProgress4.setProgress(millisUntilFinished / 1000.0f);
                    customProgress4.setText("" + Math.round(millisUntilFinished / 1000.0));
                }

                public void onFinish() {
                    customProgress4.setMaxValue(0);
                    customProgress4.setVisibility(View.GONE);
                    new ImpHelperSWA(context).addCountt(getPackageName(),2);
                }
            }.start();
        }
    }
    /**
     * Hides the ring only if a countdown was started, which happens solely after a native ad
     * loads.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swa_exit);
        AppCompatTextView btn_exit=findViewById(R.id.btn_exit);
        AppCompatTextView btn_cancel=findViewById(R.id.btn_no);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finishAffinity();

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a new home screen first, then finishAffinity closes this screen and the
                // activities below it in the task that share its affinity.
                Intent intent=new Intent(SWAExitActivity.this,HomeActivitySWA.class);
                startActivity(intent);
                finishAffinity();
            }
        });

        MyPreferenceManagerSWA preferenceManager = new MyPreferenceManagerSWA(this);
        // Loads a native ad into the container with an overlay view. Only the success callback
        // acts, starting the countdown ring; on failure no ring appears.
        new AdsGlobalClassEveryTimeSWA().showAndLoadGoogleNative(this,preferenceManager.nadId(), findViewById(R.id.container),true,1, findViewById(R.id.ivOverOneView),new SWANativeAdListener() {
            @Override
            public void setNativeSuccess() {
                startTimer(SWAExitActivity.this);
            }
            @Override
            public void setNativeFailed() {}
        });

    }
}
