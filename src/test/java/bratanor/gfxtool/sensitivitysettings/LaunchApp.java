/*
 * Drives a cold start from end to end. It resolves the launcher intent, grants whatever the splash
 * asked for, answers the request as a grant, waits out the splash timer and starts the activity
 * the splash chose. Each step is rendered to a PNG. Every screen is started from the intent the
 * previous step produced, so the run follows the manifest and the splash's own choice rather than
 * fixed classes.
 */
package bratanor.gfxtool.sensitivitysettings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in the Robolectric host as a phone would (not a test: run it with
 * `mvn -q test -Dtest=LaunchApp`): the launcher activity from the manifest, both permissions
 * granted by the user, then the home screen; saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp
{
    @Test
    public void launch() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launcher);
        // getLastRequestedPermission is null when nothing was asked, so the run needs the splash
        // to ask during setup.
        String[] permissions = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        // Grants are stored on the app first, so checks made inside the callback see them; the
        // result then comes with code 1 and one grant per permission, as in SplashTest.
        splash.onRequestPermissionsResult(1, permissions, new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        save(splash, "splash");
        // Three seconds covers both splash delays that SplashTest times: two after a grant and
        // three when offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        save(start(shadowOf(splash).getNextStartedActivity()), "home");
    }

    private static Activity start(Intent intent) throws Exception
    {
        // The class is loaded by name from the intent's component and checked as an Activity, so
        // any launcher activity works.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks posted during setup, such as ad loads, before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(Activity activity, String name) throws Exception
    {
        View view = activity.getWindow().getDecorView();
        // The views must be laid out: a zero width or height makes createBitmap throw, and the
        // fixed screen size in Config supplies real dimensions.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints the path so the run's output shows where each image went.
        System.out.println(file.getAbsolutePath());
    }
}
