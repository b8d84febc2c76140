/*
 * Checks the home screen. The start view opens the second screen. Three views each open the stored
 * page in a Chrome custom tab after an ad. A stored setting survives a restart of the application.
 * Back leads through the exit and thank dialogs to the end of the app.
 */
package bratanor.gfxtool.sensitivitysettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
    /**
     * JUnit makes a new instance for each test, so every test gets its own main activity that has
     * been set up.
     */
    private final HeadSG_MainActivity main = Robolectric.buildActivity(HeadSG_MainActivity.class).setup().get();

    @Test
    public void startViewOpensTheSecondScreen()
    {
        main.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HeadSG_TwoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gameQurekaAndGifViewsOpenTheStoredPageInAChromeTabAfterTheAd()
    {
        String page = HeadSG_MyApplication.preferences.getString("qurekalink", "");
        // Guards the setting's default: the test fails if res/xml/settings.xml gives no https
        // page.
        assertTrue(page.startsWith("https://"));
        // No time passes between the clicks, yet each must add one toast, so these views show an
        // ad every time instead of going through the six-second window.
        int ads = 0;
        for (View view : new View[] { main.game7Button, main.qurekaButton2, main.qurekaGif1 })
        {
            view.performClick();
            assertNull(shadowOf(main).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(++ads, ShadowToast.shownToastCount());
            Intent tab = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(page, tab.getDataString());
            // The tab is pinned to Chrome's package, with the primary colour under the custom tabs
            // toolbar colour key.
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(main.getColor(R.color.colorPrimary), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        }
    }

    @Test
    public void aStoredSettingWinsOverItsDefault()
    {
        // A value is stored and onCreate runs again, as on a new start; setDefaultValues must keep
        // it and still fill qurekalink1.
        HeadSG_MyApplication.preferences.edit().putString("qurekalink", "https://example.net/stored").commit();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("https://example.net/stored", HeadSG_MyApplication.preferences.getString("qurekalink", ""));
        assertFalse(HeadSG_MyApplication.preferences.getString("qurekalink1", "").isEmpty());
    }

    @Test
    public void exitAndThankDialogs()
    {
        // Back on home opens the exit dialog rather than finishing.
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        main.exitDialog.findViewById(R.id.tv_no).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // Rate leaves the dialog open, so the next lookup still finds tv_yesh on it.
        main.exitDialog.findViewById(R.id.tv_rate).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=bratanor.gfxtool.sensitivitysettings", store.getDataString());

        // tv_yesh is the Yes id on both dialogs, so each lookup is made within its own dialog.
        main.exitDialog.findViewById(R.id.tv_yesh).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.thankDialog.isShowing());
        main.thankDialog.findViewById(R.id.tv_yesh).performClick();
        assertFalse(main.thankDialog.isShowing());
        // finishAffinity is what makes isFinishing true.
        assertTrue(main.isFinishing());
    }
}
