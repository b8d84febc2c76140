/*
 * Checks the ad flows in the Robolectric host, where a loaded interstitial shows up as one toast.
 * With an empty ad unit the ad is skipped and the page still opens. The start view shows at most
 * one ad per six seconds. Each screen and both main dialogs hold exactly one view in each ad
 * container.
 */
package bratanor.gfxtool.sensitivitysettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    /**
     * Runs the main looper's due tasks while moving its clock on; idleFor(0) runs only what is
     * already posted, which is where the ad's load and close callbacks wait.
     */
    private static void idleFor(int seconds)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void withNoAdUnitThePageOpensAfterTheFailedLoad()
    {
        // An empty ad unit makes the load fail, so no ad toast appears and the page opens from the
        // failure callback.
        HeadSG_MyApplication.preferences.edit().putString("admob_inter", "").commit();
        HeadSG_MainActivity main = Robolectric.buildActivity(HeadSG_MainActivity.class).setup().get();
        main.game1Button.performClick();
        // Nothing starts during the click itself, because the ad load is only posted and the start
        // waits for the looper.
        assertNull(shadowOf(main).peekNextStartedActivity());
        idleFor(0);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void startViewShowsAnAdAtMostOnceInSixSeconds()
    {
        // The time of the last ad outlives a test in this host, and its clock starts again with each.
        idleFor(60);
        HeadSG_MainActivity main = Robolectric.buildActivity(HeadSG_MainActivity.class).setup().get();
        main.startButton.performClick();
        assertNull(shadowOf(main).peekNextStartedActivity());
        idleFor(0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNotNull(shadowOf(main).getNextStartedActivity());

        // Five seconds after the first ad is still inside the window, so this click starts the
        // screen at once and adds no toast.
        idleFor(5);
        main.startButton.performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());

        // One more second makes exactly six, which is not less than the limit, so this click asks
        // for an ad again.
        idleFor(1);
        main.startButton.performClick();
        assertNull(shadowOf(main).peekNextStartedActivity());
        idleFor(0);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    private static void assertAdsIn(View screen, int... containerIds)
    {
        for (int id : containerIds)
        {
            // Exactly one child, since each load call adds a single view to its container: zero
            // means no load, and two means a repeated one.
            assertEquals(1, ((FrameLayout) screen.findViewById(id)).getChildCount());
        }
    }

    @Test
    public void everyScreenAndBothDialogsShowBannerAndNativeAds()
    {
        for (Class<? extends Activity> type : List.of(HeadSG_MainActivity.class, HeadSG_TwoActivity.class,
                HeadSG_ThreeActivity.class, HeadSG_FourActivity.class, HeadSG_SixActivity.class))
        {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertAdsIn(screen.getWindow().getDecorView(), R.id.banner_container, R.id.native_ad_container);
        }
        HeadSG_MainActivity main = Robolectric.buildActivity(HeadSG_MainActivity.class).setup().get();
        assertAdsIn(main.exitDialog.getWindow().getDecorView(), R.id.nativeView);
        assertAdsIn(main.thankDialog.getWindow().getDecorView(), R.id.nativeView);
    }
}
