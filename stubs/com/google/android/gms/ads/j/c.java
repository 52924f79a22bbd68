// Stand-in for the ad service: the answer to a rewarded load; a failure does nothing unless
// overridden.
package com.google.android.gms.ads.j;

import com.google.android.gms.ads.m;

public abstract class c {

    public abstract void a(b ad);

    public void a(m loadAdError) {
    }
}
