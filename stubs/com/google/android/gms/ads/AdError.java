// Stand-in for the ad service: the error that a full-screen ad reports when it fails to show.
package com.google.android.gms.ads;

public class AdError {
}
