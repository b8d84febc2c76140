/*
 * Builds the app's home screen: a full-screen layout with a start button, fourteen further image
 * buttons and two animated images, a banner and a native ad, plus exit and thank-you dialogs that
 * are prepared once in onCreate. The start button hands an intent for HeadSG_TwoActivity to
 * AdIntervalHelper.afterEverySixSecond, which decides how navigation proceeds, and every other
 * tappable view routes to openQurekaLink. Back never leaves directly; it shows exitDialog, whose
 * buttons are handled by shared listener classes that are given this activity. The link is read
 * from the "qurekalink" preference at tap time, so a changed value applies on the next tap without
 * a restart.
 */
package bratanor.gfxtool.sensitivitysettings;

import android.app.Dialog;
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
import app.shared.ui.ExitNoClickListener;
import app.shared.ui.ExitRateClickListener;
import app.shared.ui.ExitYesClickListener;
import app.shared.ui.ThankYesClickListener;
import app.shared.ui.ads.AdActionHelper;
import app.shared.ui.ads.AdIntervalHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

import pl.droidsonroids.gif.GifImageView;

public class HeadSG_MainActivity extends AppCompatActivity
{
    /**
     * Leads to the next screen, and is the only view here not wired to openQurekaLink.
     */
    public ImageView startButton;
    public ImageView game1Button;
    public ImageView game2Button;
    public ImageView game3Button;
    /**
     * With game1Button to game3Button these make twelve game buttons, which differ only in their
     * layout id and share one handler.
     */
    public ImageView game4Button, game5Button, game6Button , game7Button,game8Button,game9Button,game10Button,game11Button,game12Button;
    public ImageView qurekaButton1,  qurekaButton2;
    public GifImageView qurekaGif1;
    public GifImageView qurekaGif2;
    /**
     * Built once in onCreate and shown by onBackPressed, so it must exist before back can be
     * pressed. Its native ad is requested when the dialog is built, not when it is shown.
     */
    public Dialog exitDialog;
    /**
     * No method in this class shows it. Because the field is public, other code that holds this
     * activity can reach it.
     */
    public Dialog thankDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Calling this after setContentView throws at runtime, so these three calls must stay in
        // this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.headsg_activity_main);

        // Each lookup is cast directly. An id missing from headsg_activity_main gives null, and
        // the setVisibility calls below then throw a NullPointerException.
        startButton = (ImageView) findViewById(R.id.btn_getstart);
        game1Button = (ImageView) findViewById(R.id.btn_game1);
        game2Button = (ImageView) findViewById(R.id.btn_game2);
        game3Button = (ImageView) findViewById(R.id.btn_game3);
        game4Button = (ImageView) findViewById(R.id.btn_game4);
        game5Button = (ImageView) findViewById(R.id.btn_game5);
        game6Button = (ImageView) findViewById(R.id.btn_game6);
        game7Button = (ImageView) findViewById(R.id.btn_game7);
        game8Button = (ImageView) findViewById(R.id.btn_game8);
        game9Button = (ImageView) findViewById(R.id.btn_game9);
        game10Button = (ImageView) findViewById(R.id.btn_game10);
        game11Button = (ImageView) findViewById(R.id.btn_game11);
        game12Button = (ImageView) findViewById(R.id.btn_game12);
        qurekaButton1 = (ImageView) findViewById(R.id.btn_qureka1);
        qurekaButton2 = (ImageView) findViewById(R.id.btn_qureka2);

        qurekaGif1 = (GifImageView) findViewById(R.id.acion_qureka1);
        qurekaGif2 = (GifImageView) findViewById(R.id.acion_qureka2);

        // Makes every link view visible whatever the layout's default is, so all of them can be
        // tapped.
        game1Button.setVisibility(View.VISIBLE);
        game2Button.setVisibility(View.VISIBLE);
        game3Button.setVisibility(View.VISIBLE);
        game4Button.setVisibility(View.VISIBLE);
        game5Button.setVisibility(View.VISIBLE);
        game6Button.setVisibility(View.VISIBLE);
        game7Button.setVisibility(View.VISIBLE);
        game8Button.setVisibility(View.VISIBLE);
        game9Button.setVisibility(View.VISIBLE);
        game10Button.setVisibility(View.VISIBLE);
        game11Button.setVisibility(View.VISIBLE);
        game12Button.setVisibility(View.VISIBLE);
        qurekaButton1.setVisibility(View.VISIBLE);
        qurekaButton2.setVisibility(View.VISIBLE);
        qurekaGif1.setVisibility(View.VISIBLE);
        qurekaGif2.setVisibility(View.VISIBLE);

        FrameLayout adLayout = (FrameLayout) findViewById(R.id.banner_container);
        AdViewLoader.loadBanner(this, adLayout);

        FrameLayout nativeFbLayout = (FrameLayout) findViewById(R.id.native_ad_container);
        NativeAdLayout nativeAdView = (NativeAdLayout) findViewById(R.id.fb_native_ad_container);
        String admob_native = HeadSG_MyApplication.preferences.getString("admob_native", "");
        // AdViewLoader receives both native containers from this layout. This is the first of
        // three native ad loads that onCreate starts before any tap.
        AdViewLoader.loadNative(this, nativeAdView, nativeFbLayout);


        startButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This click does not call startActivity. The helper gets a ready intent and
                // decides whether an ad comes first or the screen opens at once.
                AdIntervalHelper.afterEverySixSecond(HeadSG_MainActivity.this, new Intent(HeadSG_MainActivity.this, HeadSG_TwoActivity.class));

            }
        });

        // All sixteen link views have the same handler. To change one button's target, replace its
        // listener instead of editing openQurekaLink, which every one of them shares.
        game1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });

        game2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        game12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();
            }
        });
        qurekaButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });

        qurekaButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });

        qurekaGif1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });
        qurekaGif2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQurekaLink();

            }
        });

        // The content is inflated now, so the dialog-scoped lookups below find their views before
        // the dialog is ever shown.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.headsg_firediamonds_exit);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The same local variables are reused. The ids nativeView and fb_nativeView are looked up
        // inside the dialog, not in the activity.
        nativeFbLayout = (FrameLayout) exitDialog.findViewById(R.id.nativeView);
        nativeAdView = (NativeAdLayout) exitDialog.findViewById(R.id.fb_nativeView);
        admob_native = HeadSG_MyApplication.preferences.getString("admob_native", "");
        AdViewLoader.loadNative(this, nativeAdView, nativeFbLayout);

        TextView tvcancel = (TextView) exitDialog.findViewById(R.id.tv_no);
        TextView tvExitYes = (TextView) exitDialog.findViewById(R.id.tv_yesh);
        TextView tvRate = (TextView) exitDialog.findViewById(R.id.tv_rate);
        // The exit actions live in separate shared listener classes that are built with this
        // activity, so their behaviour is defined there.
        tvcancel.setOnClickListener(new ExitNoClickListener(this));

        tvExitYes.setOnClickListener(new ExitYesClickListener(this));
        tvRate.setOnClickListener(new ExitRateClickListener(this));

        // Built the same way as exitDialog and with the same inner ids; findViewById on each
        // dialog keeps the lookups apart.
        thankDialog = new Dialog(this);
        thankDialog.setContentView(R.layout.headsg_firediamonds_thank);
        thankDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        nativeFbLayout = (FrameLayout) thankDialog.findViewById(R.id.nativeView);
        nativeAdView = (NativeAdLayout) thankDialog.findViewById(R.id.fb_nativeView);
        admob_native = HeadSG_MyApplication.preferences.getString("admob_native", "");
        AdViewLoader.loadNative(this, nativeAdView, nativeFbLayout);

        TextView tvYes = (TextView) thankDialog.findViewById(R.id.tv_yesh);
        tvYes.setOnClickListener(new ThankYesClickListener(this));
    }


    @Override
    public void onBackPressed()
    {
        // super is not called, so back never finishes this activity by itself. Leaving goes
        // through the exitDialog buttons.
        exitDialog.show();
    }

    /**
     * Nothing is opened until AdActionHelper calls onAdDone, because the intent is built only
     * inside that callback.
     */
    public void openQurekaLink() {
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
                    // A SESSION extra, even with a null binder, marks the intent as a custom tab
                    // request without binding to a session.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);

                    // The toolbar colour is resolved from colorPrimary on every call.
                    int color = ColorHelper.getColor(HeadSG_MainActivity.this, R.color.colorPrimary);

                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);

                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    // Pinning the package means only that browser can handle the intent. If it is
                    // not installed, startActivity throws ActivityNotFoundException, which the
                    // catch below absorbs.
                    intent.setPackage("com.android.chrome");
                    // This screen reads the "qurekalink" key, while HeadSG_SixActivity and
                    // HeadSG_ThreeActivity read "qurekalink1".
                    String qurekalink = HeadSG_MyApplication.preferences.getString("qurekalink", "");
                    Uri uri = Uri.parse(qurekalink);

                    intent.setData(uri);

                    HeadSG_MainActivity.this.startActivity(intent, null);
                }
                catch (Exception ex)
                {
                    // A failure is only printed. The user sees no message and stays on this
                    // screen.
                    ex.printStackTrace();
                }
            }
        });
    }
}
