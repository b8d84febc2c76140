/*
 * Swaps the exit dialog for the thank dialog, both fields of the activity, and leaves closing the
 * app to ThankYesClickListener.
 */
package app.shared.ui;

import android.view.View;

import bratanor.gfxtool.sensitivitysettings.HeadSG_MainActivity;

/** Yes on the exit dialog: closes it and shows the thank dialog. */
public class ExitYesClickListener implements View.OnClickListener
{
    private final HeadSG_MainActivity activity;

    public ExitYesClickListener(HeadSG_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissing first keeps the two dialogs from being on screen together.
        activity.exitDialog.dismiss();
        activity.thankDialog.show();
    }
}
