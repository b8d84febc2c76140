/*
 * Runs one interstitial before a follow-up action. Each call builds a fresh ad, shows it as soon
 * as it loads and hands control to the callback when the ad closes or fails to load. The ad unit
 * id is read from the stored settings on every call, so a changed setting applies from the next
 * ad. HeadSG_MyApplication.onCreate must have set preferences first.
 */
package app.shared.ui.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

public class AdActionHelper
{
    public interface OnAdDone
    {
        void onAdDone();
    }

    /**
     * Loads an interstitial from the "admob_inter" setting and shows it once loaded. onAdDone is
     * called once, when the ad closes or when it fails to load.
     */
    public static void showAdThen(Activity activity, final OnAdDone onAdDone)
    {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        // With an empty id, as the tests store, the load fails and onAdDone still runs, so the
        // caller never waits forever.
        interstitialAd.setAdUnitId(HeadSG_MyApplication.preferences.getString("admob_inter", ""));
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                onAdDone.onAdDone();
            }

            @Override
            public void onAdLoaded()
            {
                // The ad is shown from the load callback, so a slow load delays the follow-up
                // action.
                interstitialAd.show();
            }

            @Override
            public void onAdClosed()
            {
                onAdDone.onAdDone();
            }
        });
        // The listener is set before loadAd, so the load result has somewhere to go.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
