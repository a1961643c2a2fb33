/*
 * Counts started activities through the lifecycle callbacks it registers in its constructor, and
 * the step from zero to one started activity calls showAdIfAvailable. A ready ad is taken out of
 * appOpenAd and shown inside a full-screen Dialog that wraps an AppOpenAdView. Closing the ad
 * dismisses the dialog, and the dismiss listener clears isShowing and calls fetchAd for the next
 * return. fetchAd and the two flags keep one load in flight and one ad on screen at a time.
 */
package com.melranex.pipvideoslites.AdApi_swa;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback;
import com.google.android.gms.ads.appopen.AppOpenAdView;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;

/**
 * App-open ad: when the app comes to the foreground (its first started activity) a loaded ad is
 * shown full screen, otherwise one is loaded for the next time. Nothing happens while no open-ad
 * id is stored.
 */
public class SWAAppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    /**
     * The single preloaded ad. It is null while none is ready and after it has been handed to a
     * dialog.
     */
    private AppOpenAd appOpenAd = null;
    private boolean isLoading = false;
    private boolean isShowing = false;
    /**
     * Activities between onActivityStarted and onActivityStopped. A value of 0 means no activity
     * of the app is started.
     */
    private int startedActivities = 0;

    public SWAAppOpenManager(Application application) {
        this.application = application;
        // Counting starts here, so activities started before construction are not included in
        // startedActivities.
        application.registerActivityLifecycleCallbacks(this);
    }

    private void fetchAd() {
        // The id is read from preferences on every call, so an id stored later is used by the next
        // fetch.
        String adId = new MyPreferenceManagerSWA(application).openAdId();
        // Returns early while a load runs or an ad waits, so at most one ad is pending; a missing
        // or empty id stops loading entirely.
        if (isLoading || appOpenAd != null || adId == null || adId.isEmpty()) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(application, adId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(int errorCode) {
                        // A failed load only clears the flag. The next return to the app, or the
                        // next dialog dismissal, tries again.
                        isLoading = false;
                    }
                });
    }

    private void showAdIfAvailable(Activity activity) {
        // With no ad ready, a return to the app only starts a load for next time, so the first
        // foreground shows no ad.
        if (isShowing || appOpenAd == null) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The field is cleared before showing, so this ad is not shown twice and fetchAd may load
        // the next one while it is up.
        appOpenAd = null;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        AppOpenAdView adView = new AppOpenAdView(activity);
        adView.setAppOpenAdPresentationCallback(new AppOpenAdPresentationCallback() {
            @Override
            public void onAppOpenAdClosed() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        adView.setAppOpenAd(ad);
        dialog.setContentView(adView);
        // Runs whenever the dialog is dismissed, whether through the ad's close callback or
        // otherwise, so isShowing is reset and a new load starts.
        dialog.setOnDismissListener(d -> {
            isShowing = false;
            fetchAd();
        });
        isShowing = true;
        dialog.show();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Only a return to the app shows the ad, never a move from one screen to the next.
        if (startedActivities == 1) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stops pair with starts, so the count returns to 0 once the last started activity stops,
        // and the next start counts as a return.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
