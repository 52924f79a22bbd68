// Stand-in for the ad service: the listener of a banner view.
package com.google.android.gms.ads;

public interface AdListener {

    void onAdClosed();

    void onAdFailedToLoad(LoadAdError error);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();
}
