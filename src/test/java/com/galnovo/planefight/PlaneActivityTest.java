/*
 * Drives PlaneActivity through Robolectric. Here ad loads answer on the main looper, full-screen
 * ads close at once and script calls go to the Android log, so each test checks views, logs and
 * the activity's static ad fields. A security manager is installed before each test and removed
 * after it; it turns System.exit into ExitException, which lets exitStatus return the status. The
 * offline test also uses launch, field and logged.
 */
package com.galnovo.planefight;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galnovo.comm.JsToNative;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class PlaneActivityTest {

    /** Thrown in place of System.exit, which would end the test's process. */
    static class ExitException extends SecurityException {
        final int status;

        ExitException(int status) {
            this.status = status;
        }
    }

    /**
     * checkPermission is left empty so that every other permission check passes; only an exit is
     * intercepted.
     */
    @Before
    public void catchExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The throw unwinds out of System.exit before the JVM can halt, and exitStatus
                // catches it.
                throw new ExitException(status);
            }
        });
    }

    @After
    public void allowExit() {
        // Without this reset, the exit-blocking manager would stay installed for whatever runs
        // next in the same JVM.
        System.setSecurityManager(null);
    }

    /** Starts the activity that the manifest's launcher intent names. */
    static PlaneActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity, and
        // the cast below fails if it is not PlaneActivity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (PlaneActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    static Object field(String name) throws Exception {
        Field field = PlaneActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        // A null receiver reads a static field; for an instance field, get would throw
        // NullPointerException.
        return field.get(null);
    }

    static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    static int exitStatus(Runnable call) {
        try {
            call.run();
        } catch (ExitException exit) {
            return exit.status;
        }
        // Reached only when the call returned normally, which fails the test.
        throw new AssertionError("the process did not exit");
    }

    @Test
    public void launcherIntentShowsTheGameViewAnEmptyBannerFrameAndLoadsTheAds() throws Exception {
        // The launch-time ad loads have already answered here, because the assertions below read
        // their results without idling the looper.
        ViewGroup content = content(launch());

        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        FrameLayout banner = (FrameLayout) content.getChildAt(1);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(0, banner.getChildCount());
        assertTrue(logged("Ads", "initialised"));
        assertTrue(logged("JS", "banner ==onAdLoaded"));
        assertNotNull(field("mInterstitialAd"));
        assertNotNull(field("rewardedAd"));
    }

    @Test
    public void secondInstanceThatIsNotTaskRootLeavesTheFirstInPlace() throws Exception {
        PlaneActivity first = launch();
        ActivityController<PlaneActivity> second = Robolectric.buildActivity(PlaneActivity.class);
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();

        // The content holds only the game view, with no banner frame.
        assertEquals(1, content(second.get()).getChildCount());
        // quitGame still finishes the first instance, so the second did not take over the activity
        // that the scripts reach.
        assertEquals(0, exitStatus(JsToNative::quitGame));
        assertTrue(first.isFinishing());
        assertFalse(second.get().isFinishing());
    }

    @Test
    public void backKeyToastsThenExitsOnASecondPressWithinTwoSeconds() throws Exception {
        PlaneActivity activity = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        assertTrue(activity.dispatchKeyEvent(back));
        assertEquals("Press the back button again to exit", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the app reads the real clock
        // More than two seconds have passed, so this press counts as a first one again and shows a
        // second toast instead of exiting.
        assertTrue(activity.dispatchKeyEvent(back));
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // This press comes within two seconds of the previous one, so it exits with status 0.
        assertEquals(0, exitStatus(() -> activity.dispatchKeyEvent(back)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitGameFromScriptsFinishesAndExitsWithActLeftNull() throws Exception {
        PlaneActivity activity = launch();

        // The act field stays null after launch, yet quitGame below still finishes the activity.
        assertNull(JsToNative.act);
        assertEquals(0, exitStatus(JsToNative::quitGame));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsShownOnceAtTheScreenWidthInDpThenHidden() throws Exception {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setWidth(1080);
        display.setDensity(2.75f);
        FrameLayout frame = (FrameLayout) content(launch()).getChildAt(1);

        JsToNative.showBannerAd(true);
        // A repeated show adds no second AdView.
        JsToNative.showBannerAd(true);
        assertEquals(1, frame.getChildCount());
        // The width is given in dp: 1080 px / 2.75 = 392.7, truncated to 392.
        assertEquals(392, ((AdView) frame.getChildAt(0)).getAdSize().getWidth());

        JsToNative.showBannerAd(false);
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void interstitialIsShownThenClearedUntilTheReloadArrives() throws Exception {
        launch();
        Object shown = field("mInterstitialAd");

        JsToNative.showChaPingAd();
        // Showing clears the field at once, so a second show logs the not-ready message.
        assertNull(field("mInterstitialAd"));
        JsToNative.showChaPingAd();
        assertTrue(logged("JS", "Activity--The interstitial ad wasn't ready yet."));

        // Runs the reload that was posted after the dismissal and stores a new ad object.
        shadowOf(getMainLooper()).idle();
        assertNotNull(field("mInterstitialAd"));
        assertNotSame(shown, field("mInterstitialAd"));
    }

    @Test
    public void rewardVideoRewardsThePlayerInTheScriptsThenReloads() throws Exception {
        launch();
        Object shown = field("rewardedAd");

        JsToNative.showRewardVideo();
        // The reward is handed over during show, and the activity passes it to the scripts through
        // the JavaScript bridge with the argument "1".
        assertTrue(logged("Cocos2dxJavascriptJavaBridge", "window.NativeManager.rewardVideoBack(\"1\")"));
        assertNull(field("rewardedAd"));

        // Until the posted reload runs, the field stays null.
        shadowOf(getMainLooper()).idle();
        assertNotNull(field("rewardedAd"));
        assertNotSame(shown, field("rewardedAd"));
    }
}
