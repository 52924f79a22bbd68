// Stand-in for the ad service: the listener that a rewarded ad hands the reward to.
package com.google.android.gms.ads;

public interface r {

    void a(com.google.android.gms.ads.j.a rewardItem);
}
