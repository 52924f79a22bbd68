/*
 * Checks a launch with no active network. Every ad load posts its answer to the main looper and
 * reads the connectivity manager's active network only when that answer runs, so clearing the
 * network before launch makes each launch-time load fail. The banner listener logs that failure.
 * The network is then restored, and the test checks that showing the interstitial or the rewarded
 * ad finds nothing and that nothing reloads either.
 */
package com.galnovo.planefight;

import static android.os.Looper.getMainLooper;
import static com.galnovo.planefight.PlaneActivityTest.field;
import static com.galnovo.planefight.PlaneActivityTest.launch;
import static com.galnovo.planefight.PlaneActivityTest.logged;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galnovo.comm.JsToNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Runs in a process of its own, so that no ad loaded by another test is left in the statics. */
@RunWith(RobolectricTestRunner.class)
public class PlaneActivityOfflineTest {

    @Test
    public void offlineLaunchLogsTheBannerFailureAndRetriesNoFullScreenAd() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before it is cleared, so the same network can be put back after launch.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        launch();
        assertTrue(logged("JS", "banner ==onAdFailedToLoad==No active network connection"));

        // Back online, the failed loads are not retried: the calls find no ad.
        shadowOf(manager).setActiveNetworkInfo(online);
        JsToNative.showChaPingAd();
        JsToNative.showRewardVideo();
        // Runs any load that the two show calls posted. With the network back, such a load would
        // succeed, so the null fields below prove that none was requested.
        shadowOf(getMainLooper()).idle();
        assertTrue(logged("JS", "Activity--The interstitial ad wasn't ready yet."));
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
        assertNull(field("mInterstitialAd"));
        assertNull(field("rewardedAd"));
    }
}
