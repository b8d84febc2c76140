/*
 * Checks the splash. Missing storage permissions are requested, and a full grant opens home two
 * seconds later. A refusal finishes the splash with nothing opened. Offline, home opens after
 * three seconds with no ad. Online, home waits for the interstitial to close or fail. Back hides
 * the ad overlay. Times are measured on the main looper's clock, which moves only when idleFor is
 * called.
 */
package bratanor.gfxtool.sensitivitysettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
    private static final String[] PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    /**
     * Permissions and network are set before setup runs the activity's lifecycle, which is when
     * the tests expect its checks.
     */
    private static HeadSG_SplashActivity start(boolean permissionsHeld, boolean online)
    {
        if (permissionsHeld)
        {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        ActivityController<HeadSG_SplashActivity> controller = Robolectric.buildActivity(HeadSG_SplashActivity.class);
        if (!online)
        {
            // controller.get() gives the activity before onCreate, so the connectivity service can
            // lose its network in time.
            shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        return controller.setup().get();
    }

    private static HeadSG_SplashActivity askForPermissions()
    {
        HeadSG_SplashActivity splash = start(false, true);
        // Robolectric records the permission request as a started activity with the
        // request-permissions action.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(PERMISSIONS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        return splash;
    }

    private static void idleFor(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertMainOpened(HeadSG_SplashActivity splash)
    {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HeadSG_MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void permissionsNotHeldAreAskedForAndAGrantOpensHomeAfterTwoSeconds()
    {
        HeadSG_SplashActivity splash = askForPermissions();
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        // 1999 and then 1 ms pin the delay to exactly two seconds: nothing at 1999, home at 2000.
        idleFor(1999);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(1);
        assertMainOpened(splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aRefusedPermissionFinishesTheSplashWithNothingOpened()
    {
        HeadSG_SplashActivity splash = askForPermissions();
        // One denied entry among grants is enough to count as a refusal.
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED });
        // Three seconds passes both the grant and offline delays, so a late start would not be
        // missed.
        idleFor(3000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void offlineHomeOpensAfterThreeSecondsWithNoAd()
    {
        HeadSG_SplashActivity splash = start(true, false);
        // Nothing at 2.5 s and home by 3 s place the offline delay between the two.
        idleFor(2500);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(500);
        assertMainOpened(splash);
        assertTrue(splash.isFinishing());
        // No toast means no interstitial was shown while offline.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void onlineHomeOpensOnceTheInterstitialCloses()
    {
        HeadSG_SplashActivity splash = start(true, true);
        // The posted load and close both run here, so the ad toast and the start of home happen
        // with no time passing.
        idleFor(0);
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        assertMainOpened(splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineWithNoAdUnitHomeOpensAfterTheFailedLoad()
    {
        // With an empty unit the load fails, yet home still opens and no ad toast appears.
        HeadSG_MyApplication.preferences.edit().putString("admob_inter", "").commit();
        HeadSG_SplashActivity splash = start(true, true);
        idleFor(0);
        assertEquals(0, ShadowToast.shownToastCount());
        assertMainOpened(splash);
    }

    @Test
    public void backHidesTheAdOverlay()
    {
        HeadSG_SplashActivity splash = start(true, true);
        // Checked before any idling, while the ad is still pending.
        assertEquals(View.VISIBLE, splash.showingAdLayout.getVisibility());
        splash.onBackPressed();
        assertEquals(View.GONE, splash.showingAdLayout.getVisibility());
    }
}
