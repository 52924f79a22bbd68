// Stand-in for the ad service: the reward that a rewarded ad hands its listener.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
