/*
 * Dismisses the activity's exitDialog on click; the field is read at click time, so the activity
 * must have built the dialog by then.
 */
package app.shared.ui;

import android.view.View;

import bratanor.gfxtool.sensitivitysettings.HeadSG_MainActivity;

/** No on the exit dialog: closes it. */
public class ExitNoClickListener implements View.OnClickListener
{
    private final HeadSG_MainActivity activity;

    public ExitNoClickListener(HeadSG_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.exitDialog.dismiss();
    }
}
