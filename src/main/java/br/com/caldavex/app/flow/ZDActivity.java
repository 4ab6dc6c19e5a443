/*
 * Base activity that gives every screen a shared Realm handle, the current session profile and a
 * lazily built Zodiac web-service client. It also provides helpers for a progress dialog and a
 * two-button error alert. The Realm is opened in onCreate, onResume and onActivityResult and
 * closed in onPause, so it is only sure to be open while the activity is in the foreground. The
 * profile is read once in onCreate, and subclasses read mUser and mRealm directly. Nested classes
 * hold endpoint strings and payload key names.
 */
package br.com.caldavex.app.flow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.fragments.dialogs.AlertTwoFragment;
import br.com.caldavex.app.flow.fragments.dialogs.ProgressFragment;
import br.com.caldavex.app.models.classes.User;

import butterknife.Unbinder;

import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.Zodiac;

import io.realm.Realm;

public abstract class ZDActivity extends BaseActivity {

    private   Unbinder            mUnbinder;
    private   ProgressFragment    mProgress;
    /**
     * True only between onResume and onPause. showAlertTwo uses it to avoid showing dialogs while
     * the activity is in the background.
     */
    private   boolean             mResumed;

    /**
     * Null from onPause until the next load, so subclasses must not keep using it once paused.
     */
    protected Realm  mRealm;
    protected User   mUser;
    protected Zodiac mWSApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadDatabase();

        // The session manager reloads the profile before it is read, so each new activity sees the
        // latest stored profile. mUser may still be null.
        ZDApplication.getSessionManager().loadCurrentProfile();
        mUser = ZDApplication.getSessionManager().getCurrentProfile();
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadDatabase();

        mResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Closing here pairs with the reopen in onResume, so this activity never keeps an instance
        // open in the background.
        killDatabase();

        mResumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are delivered before onResume, while the Realm is still closed from onPause, so
        // it is reopened here for code that handles the result.
        loadDatabase();
    }

//region FUNCTIONS  ------------------//

    protected boolean isUserLogged() {
        // A profile without a CPF counts as not logged in.
        return mUser != null && mUser.getCpf() != null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public boolean isActivityResumed() {
        return mResumed;
    }

    protected void loadWSApi(IFensaLioEvents listener) {
        // Built only once. A listener passed on a later call is ignored, so the first caller's
        // listener receives all events. The host comes from URL.HOST and 180 is passed as given.
        if (mWSApi == null)
            mWSApi = new Zodiac(listener, URL.HOST, 180);
    }

    private void loadDatabase() {
        // Realm.getDefaultInstance hands out reference-counted instances, so each open needs a
        // matching close. The null check keeps this activity at one open reference.
        if (mRealm == null)
            mRealm = Realm.getDefaultInstance();
    }

    private void killDatabase() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }

    //endregion

//region FUNCTIONS - ALERTS & PROGRESS & DIALOGS -------------------//

    public void showProgress() {
        showProgress(getString(R.string.text_processing));
    }

    public void showProgress(String message) {
        // The fragment is reused when the message matches and recreated when it differs. For
        // example, showing "A" and then "B" builds a new fragment for "B".
        if (mProgress == null || !mProgress.getMessage().equals(message)) {
            mProgress = ProgressFragment.newInstance(message);
            mProgress.setCancelable(false);
        }

        // The tag check keeps a second dialog from stacking on one already shown. If one is
        // showing, a new message is not displayed until it is dismissed.
        if (getSupportFragmentManager().findFragmentByTag("ProgressFragment") == null)
            mProgress.show(getSupportFragmentManager(), "ProgressFragment");
    }

    public void dismissProgress() {
        if (mProgress != null)
            mProgress.dismiss();
    }

    public void showAlertTwo(String message) {
        showAlertTwo(message, null);
    }

    public void showAlertTwo(String message, View.OnClickListener listener) {
        // Skips silently when not resumed, so alerts raised by background callbacks are dropped
        // rather than queued.
        if (!isActivityResumed()) {
            return;
        }

        // The first button runs the caller's listener. The second opens the dialer prefilled with
        // a fixed phone number.
        AlertTwoFragment
                .newInstance(
                        message,
                        getString(R.string.text_try_again), listener, true,
                        getString(R.string.text_error_login_2), getString(R.string.text_call_now), v -> {
                            Uri uri = Uri.parse("tel:08000000000");
                            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                            startActivity(intent);
                        }, true)
                .show(getSupportFragmentManager(), "AlertTwoFragment");
    }

//endregion

//region CONSTANTS -----------------------//

    public static final class URL {

        /**
         * Read from the zodiac.host system property, falling back to a built-in default, and fixed
         * once the class loads.
         */
        public static final String HOST               = System.getProperty("zodiac.host", "http://api.example/zodiac.svc");
        public static final String ZIP_CODE           = "https://site.example/ajax";
        public static final String TOKEN_REGISTER_CODE = "http://push.example:8080/push_server/rest/push/register";
        public static final String DRUG_HOME = "http://drugs.example/comparar/parceiro";

    }

    /**
     * Field names held as exact strings. Casing differs between groups, so each must be used
     * exactly as written.
     */
    public static final class Parameter {

        public static final String C_ODIGO    = "Codigo";
        public static final String N_UMERO    = "Numero";
        public static final String E_NDERECO  = "Endereco";
        public static final String E_NDERECOS = "Enderecos";
        public static final String C_STATUS   = "Status";
        public static final String L_OGRADOURO   = "Logradouro";
        public static final String B_AIRRO   = "Bairro";
        public static final String U_F   = "UF";
        public static final String C_IDADE   = "Cidade";
        public static final String C_OMPLEMENTO   = "Complemento";
        public static final String CODLINHA = "codlinha";
        public static final String NOMELINHA = "nomelinha";

        public static final String CRM = "crm";
        public static final String TIPOCRM = "tipocrm";
        public static final String UFCRM = "ufcrm";

        public static final String DRUG = "medicamento";
        public static final String DRUGS = "medicamentos";
        public static final String PATOLOGIA = "patologia";
    }

//endregion

}
