/*
 * Follows the chain of screens past home: Two opens Three; Three opens Four, an outside page and
 * home; Four's options carry their own settings into Six; Six shows its text, opens the page and
 * returns home. The helpers click, drain the main looper so any ad finishes, and then read the
 * next started intent. Back presses are read from the application, since home is started from the
 * application context.
 */
package bratanor.gfxtool.sensitivitysettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

@RunWith(RobolectricTestRunner.class)
public class ChainTest
{
    /** Clicks the view, lets the ad run and returns what was started. */
    private static Intent clickAndIdle(Activity activity, View view)
    {
        view.performClick();
        // When an ad is due, the intent only starts after the posted load and close run, so
        // without this idle getNextStartedActivity would be null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensPageAfterAd(Activity activity, View view)
    {
        view.performClick();
        // Null right after the click shows that the page waits for the ad instead of opening at
        // once.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The page must be the qurekalink1 setting and must differ from qurekalink, so a screen
        // that used the home page's link fails here.
        assertEquals(HeadSG_MyApplication.preferences.getString("qurekalink1", ""), tab.getDataString());
        assertNotEquals(HeadSG_MyApplication.preferences.getString("qurekalink", ""), tab.getDataString());
    }

    private static void assertBackBringsHome(Activity activity)
    {
        activity.onBackPressed();
        // Read from the application's shadow, not the activity's, because HeadSG_Navigation starts
        // home from the application context.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HeadSG_MainActivity.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking lets the intent carry other flags; only these two must be set.
        assertEquals(flags, home.getFlags() & flags);
    }

    @Test
    public void secondScreenStartViewOpensTheThird()
    {
        HeadSG_TwoActivity two = Robolectric.buildActivity(HeadSG_TwoActivity.class).setup().get();
        Intent next = clickAndIdle(two, two.startButton);
        assertEquals(HeadSG_ThreeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thirdScreenOpensTheFourthThePageAndHome()
    {
        HeadSG_ThreeActivity three = Robolectric.buildActivity(HeadSG_ThreeActivity.class).setup().get();
        Intent next = clickAndIdle(three, three.startButton);
        assertEquals(HeadSG_FourActivity.class.getName(), next.getComponent().getClassName());
        assertOpensPageAfterAd(three, three.game12Button);
        assertBackBringsHome(three);
    }

    @Test
    public void fourthScreenOptionsOpenTheSixthWithTheirSettings()
    {
        HeadSG_FourActivity four = Robolectric.buildActivity(HeadSG_FourActivity.class).setup().get();
        Intent first = clickAndIdle(four, four.findViewById(R.id.btn_option1));
        // The clock does not move between the clicks, so the second one falls inside the
        // six-second window and opens Six without a new ad.
        Intent second = clickAndIdle(four, four.findViewById(R.id.btn_option2));
        assertEquals(HeadSG_SixActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(four.getString(R.string.settings1), first.getStringExtra("bb4"));
        assertEquals(four.getString(R.string.settings2), second.getStringExtra("bb4"));
        // Distinct extras show that each button passes its own resource, not one shared value.
        assertNotEquals(first.getStringExtra("bb4"), second.getStringExtra("bb4"));
    }

    @Test
    public void sixthScreenShowsItsTextOpensThePageAndHome()
    {
        // Six is started directly with a bb4 extra, and that text must appear unchanged in
        // R.id.text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadSG_SixActivity.class).putExtra("bb4", "Camera 90");
        HeadSG_SixActivity six = Robolectric.buildActivity(HeadSG_SixActivity.class, intent).setup().get();
        assertEquals("Camera 90", ((TextView) six.findViewById(R.id.text)).getText().toString());
        assertOpensPageAfterAd(six, six.qurekaButton1);
        assertBackBringsHome(six);
    }
}
