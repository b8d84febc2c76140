// Plain stand-in for the ad-view loader of an ad service, which is not rebuilt here: it puts one
// placeholder that reads "Ad" into the container it is given.
package ads.loader.view.helper;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

public class AdViewLoader
{
    public static void loadBanner(Activity activity, FrameLayout container)
    {
        addPlaceholder(activity, container, 50);
    }

    public static void loadNative(Activity activity, NativeAdLayout nativeAdLayout, FrameLayout container)
    {
        addPlaceholder(activity, container, 120);
    }

    private static void addPlaceholder(Activity activity, FrameLayout container, int heightDp)
    {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFFE0E0E0);
        ad.setTextColor(0xFF616161);
        int height = (int) (heightDp * activity.getResources().getDisplayMetrics().density);
        container.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }
}
