// Stand-in for the ad service: the banner view. It shows no ad; it reports the load to its
// listener and keeps the size set on it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class i_2 extends View {

    private g_2 adSize;
    private c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        request.load(getContext(), () -> listener.c(), error -> listener.a(error));
    }
}
