// Plain stand-in for the obfuscated interstitial ad of an ad service, which is not rebuilt here:
// called members only. Its "ad" is a toast that reads "Ad".
package d.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class n
{
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnit = "";
    private c_2 listener = new c_2();

    public n(Context context)
    {
        this.context = context;
    }

    /** Sets the ad unit. */
    public void c(String adUnit)
    {
        this.adUnit = adUnit;
    }

    /** Sets the listener. */
    public void b(c_2 listener)
    {
        this.listener = listener;
    }

    /** Loads: the result reaches the listener later, on the main thread. */
    public void a(f_2 request)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (adUnit == null || adUnit.isEmpty())
                {
                    listener.v(new o("no ad unit"));
                }
                else
                {
                    listener.A();
                }
            }
        });
    }

    /** Shows the ad, then reports it closed on the main thread. */
    public void e()
    {
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.i();
            }
        });
    }
}
