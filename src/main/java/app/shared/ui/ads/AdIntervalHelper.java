/*
 * Shows an interstitial before starting an intent at most once per six seconds, across the process
 * through two static fields; calls inside that window start the intent at once.
 */
package app.shared.ui.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

public class AdIntervalHelper
{
    private static final long INTERVAL_MS = 6000L;
    private static boolean adShown;
    private static long lastAdTime;

    /**
     * Starts the intent after an interstitial, or at once when one was shown through here less
     * than six seconds ago.
     */
    public static void afterEverySixSecond(final Activity activity, final Intent intent)
    {
        long now = SystemClock.elapsedRealtime();
        if (adShown && now - lastAdTime < INTERVAL_MS)
        {
            activity.startActivity(intent);
            return;
        }
        // The window counts from the request, not from the close: a request at 10 s lets the next
        // ad through at 16 s.
        adShown = true;
        lastAdTime = now;
        AdActionHelper.showAdThen(activity, new AdActionHelper.OnAdDone()
        {
            @Override
            public void onAdDone()
            {
                activity.startActivity(intent);
            }
        });
    }
}
