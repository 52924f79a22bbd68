// Stand-in for the ad service: the listener of a banner view.
package com.google.android.gms.ads;

public interface c_2 {

    void a();

    /** The banner failed to load. */
    void a(m error);

    void b();

    /** The banner loaded. */
    void c();

    void d();
}
