/* Stand-in for the ad mediation SDK, an ad service no registry serves. */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * One rewarded video for one ad unit: an empty unit id fails to load, any other loads at once, and
 * a shown ad plays through and is used up.
 */
public class GMRewardAd {
    private final String unitId;
    private boolean ready = false;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        if (unitId == null || unitId.isEmpty()) {
            callback.onRewardVideoLoadFail(new AdError(40001, "no ad unit id"));
            return;
        }
        ready = true;
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (activity.isFinishing()) {
            listener.onRewardedAdShowFail(new AdError(40002, "activity is finishing"));
            return;
        }
        ready = false;
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardedAdClosed();
    }

    public void destroy() {
        ready = false;
    }
}
