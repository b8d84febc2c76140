/*
 * Builds the second screen: fullscreen without a title, banner and native ads loaded into their
 * containers, and a start view. The start view opens HeadSG_ThreeActivity through
 * AdIntervalHelper, so an interstitial may come first. startButton is public and set in onCreate,
 * which lets tests click it directly.
 */
package bratanor.gfxtool.sensitivitysettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.loader.view.helper.AdViewLoader;

import app.shared.ui.ads.AdIntervalHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

/**
 * Screen with a start view into HeadSG_ThreeActivity, plus banner and native ads.
 */
public class HeadSG_TwoActivity extends AppCompatActivity
{
    public ImageView startButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.headsg_activity_two);

        // The cast means the layout's btn_start must be an ImageView, or onCreate throws
        // ClassCastException.
        startButton = (ImageView) findViewById(R.id.btn_start);

        AdViewLoader.loadBanner(this, (FrameLayout) findViewById(R.id.banner_container));
        AdViewLoader.loadNative(this, (NativeAdLayout) findViewById(R.id.fb_native_ad_container),
                (FrameLayout) findViewById(R.id.native_ad_container));

        startButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passing this activity rather than the application lets startActivity run without
                // NEW_TASK.
                AdIntervalHelper.afterEverySixSecond(HeadSG_TwoActivity.this, new Intent(HeadSG_TwoActivity.this, HeadSG_ThreeActivity.class));
            }
        });
    }
}
