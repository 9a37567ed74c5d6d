/*
 * Asks for confirmation before MainActivity handles a back press: the dialog's yes button calls
 * MainActivity.callSuperOnBackPressed, and no closes the dialog and does nothing else.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.activity.OnBackPressedCallback;

import com.pridanor.wallpapers.sparkling.R;

public final class ExitConfirmationCallback extends OnBackPressedCallback {
    public final MainActivity mainActivity;

    public ExitConfirmationCallback(MainActivity mainActivity) {
        // The callback is enabled from construction, so back presses are routed here until it is
        // disabled or removed.
        super(true);
        this.mainActivity = mainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        new AlertDialog.Builder(mainActivity).setTitle(mainActivity.getString(R.string.really_exit)).setMessage(mainActivity.getString(R.string.really_exit_desc)).setNegativeButton(mainActivity.getString(R.string.no), null).setPositiveButton(mainActivity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                MainActivity.callSuperOnBackPressed(mainActivity);
            }
        }).create().show();
    }
}
