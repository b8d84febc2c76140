/*
 * Shows a full-screen detail screen. Its text view takes the "bb4" string extra from the launching
 * intent, and a banner and a native ad sit on the screen. Three game buttons, one further button
 * and two animated images each call openQurekaLink. That method waits for AdActionHelper's ad flow
 * and then opens the "qurekalink1" preference value as a custom tab in the pinned browser package.
 * Back goes through HeadSG_Navigation.backToMainActivity instead of the default finish.
 */
package bratanor.gfxtool.sensitivitysettings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.loader.view.helper.AdViewLoader;

import app.shared.ui.ColorHelper;
import app.shared.ui.ads.AdActionHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

import pl.droidsonroids.gif.GifImageView;

public class HeadSG_SixActivity
        extends AppCompatActivity
{
    /**
     * Together with qurekaButton1 and the two animated images, these make six views that share one
     * click handler.
     */
    public ImageView game1Button;
    public ImageView game2Button;
    public ImageView game3Button;

    public ImageView qurekaButton1;

    public GifImageView qurekaGif1;
    public GifImageView qurekaGif2;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The feature request must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.headsg_main_activity_six);

        this.game1Button = ((ImageView)findViewById(R.id.btn_game1));
        this.game2Button = ((ImageView)findViewById(R.id.btn_game2));
        this.game3Button = ((ImageView)findViewById(R.id.btn_game3));

        this.qurekaButton1 = ((ImageView)findViewById(R.id.btn_qureka1));


        this.qurekaGif1 = ((GifImageView)findViewById(R.id.acion_qureka1));
        this.qurekaGif2 = ((GifImageView)findViewById(R.id.acion_qureka2));

        TextView tvText=(TextView)findViewById(R.id.text);
        // When the launcher sent no "bb4" extra, getStringExtra returns null and the TextView
        // shows empty text.
        tvText.setText(getIntent().getStringExtra("bb4"));

        FrameLayout adLayout = (FrameLayout)findViewById(R.id.banner_container);
        AdViewLoader.loadBanner(this, adLayout);

        FrameLayout nativeFbLayout = (FrameLayout)findViewById(R.id.native_ad_container);
        NativeAdLayout nativeAdView = (NativeAdLayout)findViewById(R.id.fb_native_ad_container);
        String admob_native = HeadSG_MyApplication.preferences.getString("admob_native", "");
        // AdViewLoader receives both native containers found in this layout.
        AdViewLoader.loadNative(this, nativeAdView, nativeFbLayout);


        // Makes these views visible whatever the layout's default is, so all six can be tapped.
        this.game1Button.setVisibility(View.VISIBLE);
        this.game2Button.setVisibility(View.VISIBLE);
        this.game3Button.setVisibility(View.VISIBLE);

        this.qurekaButton1.setVisibility(View.VISIBLE);

        this.qurekaGif1.setVisibility(View.VISIBLE);
        this.qurekaGif2.setVisibility(View.VISIBLE);


        // Every listener below calls the same method, so a change to openQurekaLink affects all
        // six views at once.
        this.game1Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openQurekaLink();
            }
        });
        this.game2Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openQurekaLink();
            }
        });
        this.game3Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openQurekaLink();
            }
        });

        this.qurekaButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openQurekaLink();
            }
        });
        this.qurekaGif1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openQurekaLink();
            }
        });
        this.qurekaGif2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openQurekaLink();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so the default back handler does not finish this screen, and
        // HeadSG_Navigation decides what back does.
        HeadSG_Navigation.backToMainActivity();
    }

    /**
     * Follows the same steps as the main screen's method, but takes its link from the
     * "qurekalink1" key.
     */
    public void openQurekaLink()
    {
        AdActionHelper.showAdThen(this, new AdActionHelper.OnAdDone()
        {
            @Override
            public void onAdDone()
            {
                try
                {
                    // Open the stored link as a Chrome Custom Tab
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    // A SESSION extra with a null binder asks for a custom tab without binding to
                    // a session.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);

                    int color = ColorHelper.getColor(HeadSG_SixActivity.this, R.color.colorPrimary);

                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);

                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    // Only the pinned browser can handle the intent. If it is absent,
                    // startActivity throws, and the catch below absorbs the error.
                    intent.setPackage("com.android.chrome");
                    String qurekalink = HeadSG_MyApplication.preferences.getString("qurekalink1", "");
                    Uri uri = Uri.parse(qurekalink);

                    intent.setData(uri);

                    HeadSG_SixActivity.this.startActivity(intent, null);
                }
                catch (Exception ex)
                {
                    // A failure is only printed, so the screen stays as it was and no message is
                    // shown.
                    ex.printStackTrace();
                }
            }
        });
    }
}
