/*
 * A second menu screen with the same shape as the main screen: a start button, twelve game
 * buttons, two more buttons, two animated images, a banner and a native ad. Unlike the main
 * screen, it requests neither the no-title feature nor the fullscreen flag before setContentView.
 * The start button passes an intent for HeadSG_FourActivity to
 * AdIntervalHelper.afterEverySixSecond. The sixteen other views call openQurekaLink, which opens
 * the "qurekalink1" preference value after an ad. Back goes through
 * HeadSG_Navigation.backToMainActivity, and no exit dialog is built here.
 */
package bratanor.gfxtool.sensitivitysettings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.loader.view.helper.AdViewLoader;

import app.shared.ui.ColorHelper;
import app.shared.ui.ads.AdActionHelper;
import app.shared.ui.ads.AdIntervalHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

import pl.droidsonroids.gif.GifImageView;

public class HeadSG_ThreeActivity
        extends AppCompatActivity {
    /**
     * Looked up under btn_start, while the main screen's start button uses btn_getstart, so the
     * two layouts differ in this id.
     */
    public ImageView startButton;
    public ImageView game1Button;
    public ImageView game2Button;
    public ImageView game3Button;
    /**
     * With game1Button to game3Button these make twelve game buttons, all wired to the same
     * handler.
     */
    public ImageView game4Button, game5Button, game6Button, game7Button, game8Button, game9Button, game10Button, game11Button, game12Button;
    public ImageView qurekaButton1, qurekaButton2;

    public GifImageView qurekaGif1;
    public GifImageView qurekaGif2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.headsg_activity_main_three);

        // Each lookup is cast directly. An id missing from headsg_activity_main_three gives null,
        // and the setVisibility calls below then throw a NullPointerException.
        this.startButton = ((ImageView) findViewById(R.id.btn_start));
        this.game1Button = ((ImageView) findViewById(R.id.btn_game1));
        this.game2Button = ((ImageView) findViewById(R.id.btn_game2));
        this.game3Button = ((ImageView) findViewById(R.id.btn_game3));
        this.game4Button = ((ImageView) findViewById(R.id.btn_game4));
        this.game5Button = ((ImageView) findViewById(R.id.btn_game5));
        this.game6Button = ((ImageView) findViewById(R.id.btn_game6));
        this.game7Button = ((ImageView) findViewById(R.id.btn_game7));
        this.game8Button = ((ImageView) findViewById(R.id.btn_game8));
        this.game9Button = ((ImageView) findViewById(R.id.btn_game9));
        this.game10Button = ((ImageView) findViewById(R.id.btn_game10));
        this.game11Button = ((ImageView) findViewById(R.id.btn_game11));
        this.game12Button = ((ImageView) findViewById(R.id.btn_game12));

        this.qurekaButton1 = ((ImageView) findViewById(R.id.btn_qureka1));
        this.qurekaButton2 = ((ImageView) findViewById(R.id.btn_qureka2));

        this.qurekaGif1 = ((GifImageView) findViewById(R.id.acion_qureka1));
        this.qurekaGif2 = ((GifImageView) findViewById(R.id.acion_qureka2));

        // Makes the link views visible whatever the layout's default is. startButton keeps the
        // visibility set in its layout.
        this.game1Button.setVisibility(View.VISIBLE);
        this.game2Button.setVisibility(View.VISIBLE);
        this.game3Button.setVisibility(View.VISIBLE);
        this.game4Button.setVisibility(View.VISIBLE);
        this.game5Button.setVisibility(View.VISIBLE);
        this.game6Button.setVisibility(View.VISIBLE);
        this.game7Button.setVisibility(View.VISIBLE);
        this.game8Button.setVisibility(View.VISIBLE);
        this.game9Button.setVisibility(View.VISIBLE);
        this.game10Button.setVisibility(View.VISIBLE);
        this.game11Button.setVisibility(View.VISIBLE);
        this.game12Button.setVisibility(View.VISIBLE);

        this.qurekaButton1.setVisibility(View.VISIBLE);
        this.qurekaButton2.setVisibility(View.VISIBLE);
        this.qurekaGif1.setVisibility(View.VISIBLE);
        this.qurekaGif2.setVisibility(View.VISIBLE);


        // The banner is loaded into banner_container with this activity as its context.
        FrameLayout adLayout = (FrameLayout) findViewById(R.id.banner_container);
        AdViewLoader.loadBanner(this, adLayout);

        FrameLayout nativeFbLayout = (FrameLayout) findViewById(R.id.native_ad_container);
        NativeAdLayout nativeAdView = (NativeAdLayout) findViewById(R.id.fb_native_ad_container);
        String admob_native = HeadSG_MyApplication.preferences.getString("admob_native", "");
        // AdViewLoader receives both native containers from this layout.
        AdViewLoader.loadNative(this, nativeAdView, nativeFbLayout);

        // The animated images are wired before the buttons. The order has no effect, because no
        // listener can run until onCreate returns.
        this.qurekaGif1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        this.qurekaGif2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper receives the intent for HeadSG_FourActivity and decides whether an ad
                // comes first, so this click never calls startActivity itself.
                AdIntervalHelper.afterEverySixSecond(HeadSG_ThreeActivity.this, new Intent(HeadSG_ThreeActivity.this, HeadSG_FourActivity.class));
            }
        });
        // Each game button calls the shared method. To give one button its own target, replace
        // that listener rather than changing openQurekaLink.
        this.game1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        this.game2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.game12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.qurekaButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        this.qurekaButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen by default, and
        // HeadSG_Navigation decides where the user goes.
        HeadSG_Navigation.backToMainActivity();
    }

    /**
     * Nothing opens until AdActionHelper calls onAdDone, because the intent is built only inside
     * that callback.
     */
    public void openQurekaLink() {
        AdActionHelper.showAdThen(this, new AdActionHelper.OnAdDone() {
            @Override
            public void onAdDone() {
                try {
                    // Open the stored link as a Chrome Custom Tab
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    // A SESSION extra with a null binder asks for a custom tab without binding to
                    // a session.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    // The toolbar colour is resolved from colorPrimary on every call.
                    int color = ColorHelper.getColor(HeadSG_ThreeActivity.this, R.color.colorPrimary);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Only the pinned browser can handle the intent. If it is missing,
                    // startActivity throws, and the catch below absorbs the error.
                    intent.setPackage("com.android.chrome");
                    // HeadSG_SixActivity reads the same "qurekalink1" key, so changing this
                    // preference changes the target on both screens.
                    String qurekalink = HeadSG_MyApplication.preferences.getString("qurekalink1", "");
                    Uri uri = Uri.parse(qurekalink);
                    intent.setData(uri);
                    HeadSG_ThreeActivity.this.startActivity(intent, null);
                }
                catch (Exception ex) {
                    // A failure is only printed. The user sees no message and stays on this
                    // screen.
                    ex.printStackTrace();
                }
            }
        });
    }
}
