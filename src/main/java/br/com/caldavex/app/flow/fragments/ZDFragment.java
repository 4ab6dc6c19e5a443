/*
 * An abstract base fragment that gives subclasses a Realm, a Zodiac web service client, the
 * current user profile, a progress dialog and a two-message retry alert. The Realm follows the
 * lifecycle: onCreate, onResume and onActivityResult open it through loadDatabase, and onPause
 * closes it through killDatabase. loadDatabase does nothing when a Realm is already open, so these
 * calls can overlap. Subclasses should read mRealm only between an open and the next onPause,
 * because it is null after that.
 */
package br.com.caldavex.app.flow.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.ZDActivity;
import br.com.caldavex.app.flow.fragments.dialogs.AlertTwoFragment;
import br.com.caldavex.app.flow.fragments.dialogs.ProgressFragment;
import br.com.caldavex.app.models.classes.User;

import butterknife.Unbinder;

import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.Zodiac;

import io.realm.Realm;

public abstract class ZDFragment extends BaseFragment {

    private Unbinder mUnbinder;
    /**
     * The single progress dialog this fragment manages. showProgress reuses it, and
     * dismissProgress closes it and clears it.
     */
    private ProgressFragment mProgress;

    /**
     * Open from onCreate or onResume until onPause, and null in between. Subclasses must check for
     * null when they use it outside that window.
     */
    protected Realm mRealm;
    protected Zodiac mWSApi;
    protected User mUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs right after super.onCreate, so subclass onCreate code that follows the super call
        // already has an open Realm and a loaded mUser.
        loadDatabase();
        refreshUser();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens the Realm that the last onPause closed. Right after onCreate it is already open,
        // so this call changes nothing.
        loadDatabase();
    }

    @Override
    public void onPause() {
        Log.e("onPause", "onPause");

        super.onPause();

        // Closing after super.onPause sets mRealm to null. The next onResume opens a fresh default
        // instance.
        killDatabase();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mUnbinder != null) mUnbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // onActivityResult can arrive before onResume, while mRealm is still null from onPause.
        // Opening it here lets result handling query it.
        loadDatabase();
    }

    /**
     * Creates the client only once. Later calls keep the first callback and ignore their own
     * argument.
     */
    protected void loadWSApi(IFensaLioEvents callback) {
        if (mWSApi == null) {
            mWSApi = new Zodiac(callback, ZDActivity.URL.HOST, 180);
        }
    }

    protected void loadDatabase() {
        if (mRealm == null) {
            mRealm = Realm.getDefaultInstance();
        }
    }

    protected void killDatabase() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }

    public void showProgress() {
        showProgress(getString(R.string.text_processing));
    }

    public void showProgress(String message) {

        // A new dialog is built only when none exists or the message differs. Otherwise the same
        // instance is reused.
        if (mProgress == null || !mProgress.getMessage().equals(message)) {
            mProgress = ProgressFragment.newInstance(message);
            mProgress.setCancelable(false);
        }

        // The dialog is shown only while this fragment is visible and the dialog is not already
        // added. Otherwise it is only kept, so a later call with the same message can show that
        // same instance.
        if (isVisible() && !mProgress.isAdded()) {
            mProgress.show(getFragmentManager(), ProgressFragment.TAG);
        }
    }

    public void dismissProgress() {
        // Dismissal is skipped while this fragment is not visible. The reference is cleared in
        // every case, so the next showProgress always builds a new dialog.
        if (mProgress != null && !mProgress.isDetached() && isVisible()) {
            mProgress.dismiss();
        }

        mProgress = null;
    }

    public void showAlertTwo(String message) {
        // The alert is shown only while this fragment is added, visible and attached. In any other
        // state the call does nothing.
        if (isAdded() && isVisible() && !isDetached()) {
            // The message is the first text, and its "try again" button only dismisses. The second
            // text comes with a "call now" button, which opens the dialer and also dismisses.
            AlertTwoFragment.newInstance(message, getString(R.string.text_try_again), true,
                    getString(R.string.text_error_login_2), getString(R.string.text_call_now), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is needed.
                            Uri number = Uri.parse("tel:08000000000");
                            Intent dialer = new Intent(Intent.ACTION_DIAL, number);
                            startActivity(dialer);
                        }
                    }, true).show(getFragmentManager(), AlertTwoFragment.TAG);
        }
    }

    protected void refreshUser() {
        // loadCurrentProfile must run before getCurrentProfile so that mUser gets the freshly
        // loaded profile.
        ZDApplication.getSessionManager().loadCurrentProfile();
        mUser = ZDApplication.getSessionManager().getCurrentProfile();
    }
}
