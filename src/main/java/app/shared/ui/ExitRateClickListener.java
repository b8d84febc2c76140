/*
 * Opens the store page of the running package with a view intent and leaves the exit dialog open.
 */
package app.shared.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bratanor.gfxtool.sensitivitysettings.HeadSG_MainActivity;

/** Rate on the exit dialog: opens this app's store page. */
public class ExitRateClickListener implements View.OnClickListener
{
    private final HeadSG_MainActivity activity;

    public ExitRateClickListener(HeadSG_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
