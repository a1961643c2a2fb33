/*
 * Each call of showGoogleRewardedVideo creates and loads its own RewardedAd, optionally behind a
 * non-cancelable loading dialog, and shows the ad as soon as it loads. On both load outcomes the
 * dialog is dismissed before the caller hears anything. The reward flag lives in a per-show
 * RewardedAdCallback, so it starts false for every ad.
 */
package com.melranex.pipvideoslites.AdApi_swa;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.melranex.pipvideoslites.jjss_swa.dialogs_swa.AdShowingDialogSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;

/**
 * Rewarded video placement. The callback comes exactly once: (true, false) at once when no
 * rewarded ad can be shown, so the caller goes on, or (rewarded, true) when a shown ad closes.
 */
public class SWAGeneralAdsPlacement {

    /**
     * onRewarded tells the caller whether to proceed as rewarded; isLoaded is true only when a
     * shown ad closed.
     */
    public interface rewardedSWACallback {
        void callbackCall(boolean onRewarded, boolean isLoaded);
    }

    private final Activity activity;

    public SWAGeneralAdsPlacement(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param showLoading show the loading dialog while the ad loads
     */
    public void showGoogleRewardedVideo(boolean showLoading, final rewardedSWACallback callback) {
        // A null activity leaves adId null, so the check below is settled before
        // activity.isFinishing() is reached.
        String adId = activity == null ? null : new MyPreferenceManagerSWA(activity).rewardedId();
        if (adId == null || adId.isEmpty() || activity.isFinishing()) {
            // No ad id, or a finishing activity, counts as rewarded with no ad loaded.
            callback.callbackCall(true, false);
            return;
        }
        final AdShowingDialogSWA dialog = showLoading ? new AdShowingDialogSWA(activity, null) : null;
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.show();
        }
        final RewardedAd rewardedAd = new RewardedAd(activity, adId);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                dismiss(dialog);
                // The activity may have started finishing during the load; in that case the ad is
                // skipped and the caller goes on as rewarded.
                if (activity.isFinishing()) {
                    callback.callbackCall(true, false);
                    return;
                }
                rewardedAd.show(activity, new RewardedAdCallback() {
                    private boolean rewarded = false;

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        rewarded = true;
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        callback.callbackCall(rewarded, true);
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        // A failure to show also reports a reward, just like a failure to load.
                        callback.callbackCall(true, false);
                    }
                });
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                dismiss(dialog);
                callback.callbackCall(true, false);
            }
        });
    }

    /**
     * Errors from dismissing are caught and logged, so they cannot stop the callback that follows.
     */
    private void dismiss(AdShowingDialogSWA dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
