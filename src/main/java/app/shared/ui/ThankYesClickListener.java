/*
 * Ends the app from the thank dialog by dismissing it, then finishing this activity and every
 * activity below it in its task.
 */
package app.shared.ui;

import android.view.View;

import bratanor.gfxtool.sensitivitysettings.HeadSG_MainActivity;

/** Yes on the thank dialog: closes it and the app. */
public class ThankYesClickListener implements View.OnClickListener
{
    private final HeadSG_MainActivity activity;

    public ThankYesClickListener(HeadSG_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissing before finishAffinity keeps the dialog's window from outliving its activity.
        activity.thankDialog.dismiss();
        activity.finishAffinity();
    }
}
