// Stand-in for the ad service: the answer to a rewarded load; a failure does nothing unless
// overridden.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public abstract void onAdLoaded(RewardedAd ad);

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
