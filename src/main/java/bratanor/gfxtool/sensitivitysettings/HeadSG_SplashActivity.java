/*
 * Decides how the app starts. It first checks the two storage permissions, asks for both if either
 * is missing, and checks connectivity only once both are granted. Offline, HeadSG_MainActivity
 * opens after 3000 ms; online, an interstitial ad is loaded, and its listener opens the main
 * screen once the ad fails or is closed. The splash finishes itself each time it opens the main
 * screen, so it is no longer in the back stack.
 */
package bratanor.gfxtool.sensitivitysettings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

public class HeadSG_SplashActivity extends AppCompatActivity
{
    /**
     * Set to this activity in onCreate and used as the context for the permission checks.
     */
    public Context context;
    public InterstitialAd interstitialAd;
    /**
     * Only onBackPressed reads it, and its starting visibility comes from the layout.
     */
    public LinearLayout showingAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.headsg_activity_splash);
        this.context = this;

        this.showingAdLayout = ((LinearLayout)findViewById(R.id.showingAd));

        // Both permissions must be granted to skip the request. Failing either one asks for both
        // permissions again.
        boolean permission = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        if (!permission)
        {
            // Request code 1 ties this request to the check in onRequestPermissionsResult.
            String[] permissions = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
        else
        {
            ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns null when no network is active, which is why info is checked for null before
            // isConnected is called.
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = false;
            if ((info != null) && (info.isConnected()))
            {
                isConnected = true;
            }
            if (!isConnected)
            {
                // A Handler built without a looper binds to the current thread. onCreate runs on
                // the main thread, so the delayed run happens there 3000 ms later.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        goToMainActivity();
                    }
                }, 3000L);
            }
            else
            {
                try
                {
                    // Only ExceptionInInitializerError is caught. If the load throws it, the error
                    // is not logged, and this branch schedules no navigation.
                    loadInterstitialAd();
                }
                catch (ExceptionInInitializerError e)
                {
                    e.fillInStackTrace();
                }
            }
        }
    }

    /**
     * The ad unit comes from the "admob_inter" preference. onAdFailedToLoad and onAdClosed both
     * call goToMainActivity, while onAdLoaded only calls show() on the same object, so leaving
     * after a load depends on onAdClosed being called.
     */
    public final void loadInterstitialAd()
    {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(HeadSG_MyApplication.preferences.getString("admob_inter", ""));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                Log.e("DDD", "Splash onAdFailedToLoad: " + loadAdError.getMessage());
                goToMainActivity();
            }

            @Override
            public void onAdLoaded()
            {
                Log.e("DDD", "Splash onAdLoaded: ");
                // show() runs straight from onAdLoaded, so the ad appears as soon as it is ready,
                // with no user action.
                HeadSG_SplashActivity.this.interstitialAd.show();
            }

            @Override
            public void onAdClosed()
            {
                Log.e("DDD", "Splash onAdClosed: ");
                goToMainActivity();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Back only hides this overlay and never finishes the splash.
        if (this.showingAdLayout.getVisibility() == View.VISIBLE) {
            this.showingAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Results with any other request code are ignored.
        if (requestCode == 1)
        {
            // Both permissions must be granted to continue. Any other outcome finishes the splash
            // with nothing opened.
            if ((grantResults.length > 0) && ((grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)))
            {
                // After a grant, the main screen opens after 2000 ms and, as in goToMainActivity,
                // the splash is finished.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        HeadSG_SplashActivity.this.startActivity(new Intent(HeadSG_SplashActivity.this, HeadSG_MainActivity.class));
                        HeadSG_SplashActivity.this.finish();
                    }
                }, 2000L);
            }
            else
            {
                finish();
            }
        }
    }

    @Override
    public void onResume()
    {
        // Only calls super, so no state is refreshed when the splash returns to the foreground.
        super.onResume();
    }

    /**
     * Called from the offline delay and from the onAdFailedToLoad and onAdClosed callbacks.
     */
    public void goToMainActivity()
    {
        startActivity(new Intent(this, HeadSG_MainActivity.class));
        finish();
    }
}
