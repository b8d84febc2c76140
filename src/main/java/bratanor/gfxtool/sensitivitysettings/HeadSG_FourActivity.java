/*
 * Builds the options screen: fullscreen with no title bar, a banner and a native ad filled by
 * AdViewLoader, and three buttons. Each button opens HeadSG_SixActivity and passes one string
 * resource as the bb4 extra. Every button goes through AdIntervalHelper, so an interstitial may
 * come first, subject to the six-second window it shares with the other screens.
 */
package bratanor.gfxtool.sensitivitysettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ads.loader.view.helper.AdViewLoader;

import app.shared.ui.ads.AdIntervalHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

/**
 * Screen of three options, each opening HeadSG_SixActivity with its sensitivity settings as the
 * "bb4" extra, plus banner and native ads.
 */
public class HeadSG_FourActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the framework throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.headsg_activity_four);

        AdViewLoader.loadBanner(this, (FrameLayout) findViewById(R.id.banner_container));
        AdViewLoader.loadNative(this, (NativeAdLayout) findViewById(R.id.fb_native_ad_container),
                (FrameLayout) findViewById(R.id.native_ad_container));

        openSettingsOnClick(R.id.btn_option1, R.string.settings1);
        openSettingsOnClick(R.id.btn_option2, R.string.settings2);
        openSettingsOnClick(R.id.btn_option3, R.string.settings3);
    }

    /**
     * settingsId is final so the listener can capture it; the string is looked up at click time,
     * so it follows the current locale.
     */
    private void openSettingsOnClick(int viewId, final int settingsId)
    {
        findViewById(viewId).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(HeadSG_FourActivity.this, HeadSG_SixActivity.class);
                intent.putExtra("bb4", getString(settingsId));
                AdIntervalHelper.afterEverySixSecond(HeadSG_FourActivity.this, intent);
            }
        });
    }
}
