package app.shared.ui.ads;

import android.app.Activity;

import d.b.b.a.a.c_2;
import d.b.b.a.a.f_2;
import d.b.b.a.a.n;
import d.b.b.a.a.o;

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
        final n interstitialAd = new n(activity);
        interstitialAd.c(HeadSG_MyApplication.preferences.getString("admob_inter", ""));
        interstitialAd.b(new c_2()
        {
            @Override
            public void v(o errorCode)
            {
                onAdDone.onAdDone();
            }

            @Override
            public void A()
            {
                interstitialAd.e();
            }

            @Override
            public void i()
            {
                onAdDone.onAdDone();
            }
        });
        interstitialAd.a(new f_2(new f_2.a()));
    }
}
