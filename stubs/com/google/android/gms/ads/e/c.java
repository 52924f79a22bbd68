// Stand-in for the ad service: the listener of initialisation.
package com.google.android.gms.ads.e;

public interface c {

    void a(b initializationStatus);
}
