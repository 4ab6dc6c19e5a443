/*
 * Wraps an indeterminate ProgressDialog whose title is the app name and whose message falls back
 * to the default "processing" text. Both show overrides add the fragment with
 * commitAllowingStateLoss and catch any exception. A failed show is therefore silent and leaves
 * nothing on screen. dismiss runs only while the fragment is resumed.
 */
package br.com.caldavex.app.flow.fragments.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.caldavex.app.R;

public class ProgressFragment extends DialogFragment {

    public final static String TAG = "ProgressFragment";

    private ProgressDialog mDialog;
    private String mMessage;

    public static ProgressFragment newInstance(String message) {
        ProgressFragment fragment = new ProgressFragment();
        fragment.setMessage(message);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (mDialog == null) {
            mDialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dialog);
        }

        // The default message is stored back, so getMessage returns it once the dialog has been
        // built.
        if (mMessage == null) {
            mMessage = getString(R.string.text_processing);
        }

        mDialog.setIndeterminate(true);
        mDialog.setTitle(R.string.app_name);
        mDialog.setMessage(mMessage);

        return mDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag);
            // Committing with state loss allowed lets the dialog be shown after the host saved its
            // state without an IllegalStateException. Any other exception is caught, and the
            // dialog simply does not appear.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            transaction.add(this, tag);
            return transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
        }
        // Reached only when add or commit throws. On success the method returns the commit's id
        // instead.
        return -1;
    }

    @Override
    public void dismiss() {
        // Calls made while the fragment is not resumed are ignored, so the dialog can stay on
        // screen after such a call.
        if (isResumed()) {
            super.dismiss();
        }
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
