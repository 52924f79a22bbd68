// Stand-in for the ad service: the callback of a full-screen ad; what a caller leaves out does
// nothing.
package com.google.android.gms.ads;

public abstract class l {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void a(a_2 error) {
    }

    /** The ad was shown. */
    public void b() {
    }
}
