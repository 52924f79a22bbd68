// Stand-in for the ad service: the reward that a rewarded ad hands its listener.
package com.google.android.gms.ads.j;

public class a {
}
