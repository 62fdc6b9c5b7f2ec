/*
 * Builds a single-choice dialog over Languages.code and, when OK is pressed, hands the checked row
 * index to the hosting activity through AlertPositiveListener; Cancel just dismisses it with no
 * callback.
 */
package com.example.hurairapc.muslimapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogRadio extends DialogFragment
{
    /**
     * The activity that shows this dialog implements this to receive the chosen index of
     * Languages.code.
     */
    public interface AlertPositiveListener
    {
        void onPositiveClick(int position);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The caller must set an arguments bundle whose "position" int picks the row checked on
        // open, and the host activity must implement AlertPositiveListener or the cast on OK
        // fails.
        return new AlertDialog.Builder(getActivity())
                .setTitle("Language Selector")
                .setSingleChoiceItems(Languages.code, getArguments().getInt("position"), null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        ((AlertPositiveListener) getActivity()).onPositiveClick(position);
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }
}
