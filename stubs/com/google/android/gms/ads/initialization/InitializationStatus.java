// Stand-in for the ad service: the status that initialisation hands its listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
