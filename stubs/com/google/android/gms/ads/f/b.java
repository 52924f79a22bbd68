// Stand-in for the ad service: the answer to an interstitial load.
package com.google.android.gms.ads.f;

import com.google.android.gms.ads.m;

public interface b {

    void a(a ad);

    void a(m loadAdError);
}
