// Stand-in for the ad service: a banner's size, of the width it is asked for.
package com.google.android.gms.ads;

import android.content.Context;

public class g_2 {

    private final int width;

    private g_2(int width) {
        this.width = width;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width);
    }

    public int getWidth() {
        return width;
    }
}
