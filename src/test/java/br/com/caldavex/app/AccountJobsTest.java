/*
 * Drives the account screens end to end under Robolectric: each test starts the app, follows the
 * activities it opens with follow(), types into fields and uses waitFor() to wait for replies to
 * web-service calls that run on worker threads. Tests that need a patient the service already
 * knows create it first by calling CadastrarPaciente on a Zodiac client aimed at
 * ZDActivity.URL.HOST. Robolectric does not pass results between activities built separately, so
 * each test hands them back up the chain with receiveResult. The private helpers walk the login
 * form and the three registration steps. enter() and addDrug() dismiss any open dialog first, so
 * dialog() afterwards reports only the reply to the newest action.
 */
package br.com.caldavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.caldavex.app.flow.AuthActivity;
import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.flow.RegisterActivity;
import br.com.caldavex.app.flow.TermsActivity;
import br.com.caldavex.app.flow.VirtualCardActivity;
import br.com.caldavex.app.flow.ZDActivity;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.models.classes.Drug;
import br.com.caldavex.app.models.classes.User;
import br.com.caldavex.app.models.classes.UserDrug;
import br.com.caldavex.app.utils.AlarmUtil;

import com.FensaLio.WebServices.Zodiac.Zodiac;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Log in, drug catalogue sync, register, terms, log out, virtual card. The web-service
 * stand-in keeps its patients for the whole run, so each test registers its own CPF.
 */
public class AccountJobsTest extends AppTestBase {

    /**
     * Covers three outcomes of login, in order: a malformed CPF, a known CPF with the wrong birth
     * date, and the right pair.
     */
    @Test
    public void patientLogsInWithCpfAndBirthDateAndGetsTheDoctorsOfItsDrugs() {
        // A patient registered before, as RegisterStep3Fragment sends it, with two drugs whose doctors login looks up.
        new Zodiac(null, ZDActivity.URL.HOST, 30).CadastrarPaciente("ws-user", "pw", "39053344705", "Maria da Silva",
                "15/03/1980", "1", "Rua A, 10", "", "Pinheiros", "São Paulo", "SP", "05422001", "1130001000", "F",
                "maria@example.com", "s", "<medicamentos>"
                        + "<medicamento crm=\"123456\" ufcrm=\"SP\" tipocrm=\"1\" codlinha=\"101\" patologia=\"1\" ></medicamento>"
                        + "<medicamento crm=\"654321\" ufcrm=\"RJ\" tipocrm=\"1\" codlinha=\"103\" patologia=\"1\" ></medicamento>"
                        + "</medicamentos>", 3, true, 9, true, "<cartoes></cartoes>", "", "11987654321", "");
        // On a first run the app opens the login screen by itself, so follow() can pick up
        // AuthActivity straight away.
        MenuItemActivity home = startApp();
        AuthActivity auth = follow(home, AuthActivity.class);

        // This CPF differs from the registered one only in its last digit. The plain assertTrue
        // with no wait shows the app rejects it on the device, before any call.
        login(auth, "390.533.447-06", "15031980");
        assertTrue(dialog(auth), dialog(auth).contains("CPF inválido."));
        // The CPF is valid here, so the query goes to the service and the reply arrives on a
        // worker thread; waitFor keeps running the looper until the dialog shows.
        login(auth, "390.533.447-05", "16031980");
        waitFor(() -> dialog(auth).contains("CPF ou data de nascimento não encontrados."));
        login(auth, "390.533.447-05", "15031980");
        // A successful login closes AuthActivity; the session is read only after that.
        waitFor(auth::isFinishing);

        User user = ZDApplication.getSessionManager().getCurrentProfile();
        assertEquals("Maria da Silva 15/03/1980", user.getName() + " " + user.getBirthDateStr());
        assertEquals("[Neurozen Ana Beatriz Souza, Dormiplex Carlos Eduardo Lima]", drugsOf(user));
        // Hands the login result back to the home screen by hand, because Robolectric does not
        // deliver it; the menu below changes only once home has handled it.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, shadowOf(auth).getResultCode(),
                shadowOf(auth).getResultIntent());
        idle();
        // Logging in swaps the "Login" entry for "Sair".
        String menu = texts(home.findViewById(R.id.menu_fragment));
        assertTrue(menu, menu.contains("Sair") && !menu.contains("Login"));
    }

    /**
     * Opening the login screen starts the catalogue sync. The test waits for one drug's server
     * code and then checks the status and code of another.
     */
    @Test
    public void loginScreenGivesTheBlockedCatalogueDrugsTheirServerCodes() {
        follow(startApp(), AuthActivity.class);
        waitFor(() -> drug("Vitalex").getCodeServer() == 104);
        assertEquals("ACTIVE 103", drug("Dormiplex").getStatus() + " " + drug("Dormiplex").getCodeServer());
    }

    /**
     * Follows one patient through registration: a refused CRM, two accepted drugs, then the
     * success dialog's buy button, which leads to the drug home screen.
     */
    @Test
    public void newPatientRegistersTwoDrugsAndBuysFromTheSuccessDialog() {
        MenuItemActivity home = startApp();
        AuthActivity auth = follow(home, AuthActivity.class);
        RegisterActivity register = toStep3(auth, "24681357928");

        // The service reports CRM 111222 as inactive; 123456 then goes through for the same drug
        // and state.
        addDrug(register, "Neurozen", "SP", "111222");
        waitFor(() -> dialog(register).contains("O CRM informado não está ativo."));
        addDrug(register, "Neurozen", "SP", "123456");
        waitFor(() -> dialog(register).contains("Medicamento adicionado."));
        addDrug(register, "Vitalex", "RJ", "654321");
        // The same message is expected again; addDrug dismisses the earlier dialog first, so this
        // wait cannot pass on the dialog from the first drug.
        waitFor(() -> dialog(register).contains("Medicamento adicionado."));
        ((CheckBox) register.findViewById(R.id.register_step3_check_terms)).setChecked(true);
        click(register, R.id.register_step3_button_finish);
        waitFor(() -> dialog(register).contains("Cadastro realizado!"));
        assertTrue(dialog(register), dialog(register).contains("Neurozen") && dialog(register).contains("Vitalex"));
        // The buy button ends registration, and the results then climb from RegisterActivity to
        // AuthActivity to the home screen, one receiveResult at a time.
        dialogButton(register, R.id.alert_register_button_buy);
        assertTrue(register.isFinishing());
        shadowOf(auth).receiveResult(new Intent(auth, RegisterActivity.class), shadowOf(register).getResultCode(),
                shadowOf(register).getResultIntent());
        assertTrue(auth.isFinishing());
        shadowOf(home).receiveResult(new Intent(home, AuthActivity.class), shadowOf(auth).getResultCode(),
                shadowOf(auth).getResultIntent());
        idle();
        // The buy choice leaves the home screen on the drug list instead of the menu.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("DrugHomeFragment").isVisible());
        assertEquals("[Neurozen Ana Beatriz Souza, Vitalex Carlos Eduardo Lima]", drugsOf(ZDApplication.getSessionManager().getCurrentProfile()));
    }

    /**
     * The CPF is created through the service first, so step 1 must find it already registered. The
     * later checks run with no wait because the app makes them on the device.
     */
    @Test
    public void registrationRefusesAKnownCpfAHalfNameAShortMobileAndNoDrugs() {
        new Zodiac(null, ZDActivity.URL.HOST, 30).CadastrarPaciente("ws-user", "pw", "11144477735", "José Lima",
                "01/01/1970", "1", "Rua B, 2", "", "Centro", "Niterói", "RJ", "24020000", "2130000000", "M", "", "n",
                "<medicamentos><medicamento crm=\"654321\" ufcrm=\"RJ\" tipocrm=\"1\" codlinha=\"102\" patologia=\"1\" ></medicamento></medicamentos>",
                3, true, 9, true, "<cartoes></cartoes>", "", "21987650000", "");
        RegisterActivity register = openRegister(follow(startApp(), AuthActivity.class));
        step1(register, "111.444.777-35");
        waitFor(() -> dialog(register).contains("Este CPF já está cadastrado"));
        // A CPF the service does not know moves the flow on to step 2.
        step1(register, "987.654.321-00");
        waitFor(() -> register.findViewById(R.id.register_step2_edit_name) != null);
        // A name with one word is refused as incomplete.
        step2(register, "João", "11987654321");
        assertTrue(dialog(register), dialog(register).contains("Informe o nome completo"));
        // Nine digits, one short of the accepted mobile below, is refused.
        step2(register, "João Pereira", "119876543");
        assertTrue(dialog(register), dialog(register).contains("Informe um celular válido."));
        step2(register, "João Pereira", "11987654321");
        waitFor(() -> register.findViewById(R.id.register_step3_button_finish) != null);
        ((CheckBox) register.findViewById(R.id.register_step3_check_terms)).setChecked(true);
        // Finishing with the terms ticked but no drug added is refused.
        click(register, R.id.register_step3_button_finish);
        assertTrue(dialog(register), dialog(register).contains("Adicione ao menos um medicamento"));
    }

    /**
     * The terms link on step 3 opens TermsActivity with its title and full text, and its back
     * button closes it.
     */
    @Test
    public void termsOpenFromTheRegistrationStepWithTheirText() {
        RegisterActivity register = toStep3(follow(startApp(), AuthActivity.class), "13579246828");
        click(register, R.id.register_step3_text_terms);
        TermsActivity terms = follow(register, TermsActivity.class);
        String screen = texts(terms.getWindow().getDecorView());
        assertTrue(screen, screen.contains("Termos de uso") && screen.contains("TERMOS DE USO DO APLICATIVO\n\n1. Sobre o aplicativo"));
        click(terms, R.id.terms_button_back);
        assertTrue(terms.isFinishing());
    }

    /**
     * Logout has to undo work done while logged in. One alarm and one appointment are stored in
     * Realm and scheduled through AlarmUtil, giving the two alarms counted below.
     */
    @Test
    public void logoutFromTheDrawerCancelsRemindersAndClearsTheSession() {
        loggedIn("Ana Souza", "52998224725");
        Alarm alarm = new Alarm();
        alarm.setId(7);
        alarm.setDrug("Neurozen");
        alarm.setDate("01/01/2030");
        alarm.setHour("08:00");
        alarm.setGap(0);
        Appointment appointment = new Appointment();
        appointment.setId(8L);
        appointment.setDate("01/01/2030");
        appointment.setHour("09:30");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(alarm);
            r.copyToRealmOrUpdate(appointment);
        });
        realm.close();
        Context context = RuntimeEnvironment.getApplication();
        AlarmUtil.configureAlarm(context, alarm);
        AlarmUtil.configureAppointment(context, appointment);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());

        MenuItemActivity home = startApp();
        // Tapping "Sair" in the drawer cancels both alarms and clears the profile.
        drawer(home, "Sair");
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertNull(ZDApplication.getSessionManager().getCurrentProfile());
        // Reloading the profile from storage still gives null, so logout cleared the stored
        // session and not only the copy in memory.
        ZDApplication.getSessionManager().loadCurrentProfile();
        assertNull(ZDApplication.getSessionManager().getCurrentProfile());
        String menu = texts(home.findViewById(R.id.menu_fragment));
        assertTrue(menu, menu.contains("Login") && !menu.contains("Sair"));
    }

    /**
     * The card shows the user's name above the CPF grouped as 000.000.000-00; for example
     * 52998224725 is shown as 529.982.247-25.
     */
    @Test
    public void virtualCardShowsTheNameAndTheMaskedCpf() {
        loggedIn("Ana Souza", "52998224725");
        MenuItemActivity home = startApp();
        drawer(home, "Cartão virtual");
        VirtualCardActivity card = follow(home, VirtualCardActivity.class);
        String screen = texts(card.getWindow().getDecorView());
        assertTrue(screen, screen.contains("Ana Souza\n529.982.247-25"));
    }

    /**
     * A login whose call cannot reach the service must show the connection message and take down
     * the progress fragment.
     */
    @Test
    public void loginWithTheServiceUnreachableShowsTheConnectionMessage() throws Exception {
        AuthActivity auth = follow(startApp(), AuthActivity.class);
        // Lets the catalogue sync finish first, so the only call sent to the redirected address is
        // the login.
        waitFor(() -> drug("Vitalex").getCodeServer() == 104);
        // No service listens on the discard port: the call fails at once, on the client's worker thread.
        java.lang.reflect.Field client = ZDActivity.class.getDeclaredField("mWSApi");
        client.setAccessible(true);
        ((Zodiac) client.get(auth)).setUrl("http://127.0.0.1:9/zodiac.svc");
        login(auth, "529.982.247-25", "15031980");
        // Both conditions must hold: the message alone would not prove that the progress fragment
        // was removed after the failure.
        waitFor(() -> dialog(auth).contains("Não foi possível falar com o servidor.")
                && auth.getSupportFragmentManager().findFragmentByTag("ProgressFragment") == null);
    }

    /** Register from the login screen, through steps 1 and 2 with a full form, to step 3. */
    private static RegisterActivity toStep3(AuthActivity auth, String cpf) {
        // Step 1 takes the CPF; step 2 always gets a two-word name and an eleven-digit mobile, so
        // the flow reaches step 3.
        RegisterActivity register = openRegister(auth);
        step1(register, cpf);
        waitFor(() -> register.findViewById(R.id.register_step2_edit_name) != null);
        step2(register, "João Pereira", "11987654321");
        // Step 3 fills the state spinner after it opens. Waiting for more than one row keeps
        // select() in addDrug from failing on a list that holds only its first row.
        waitFor(() -> register.findViewById(R.id.register_step3_spinner_state) != null
                && ((Spinner) register.findViewById(R.id.register_step3_spinner_state)).getCount() > 1);
        return register;
    }

    private static RegisterActivity openRegister(AuthActivity auth) {
        click(auth, R.id.auth_button_register);
        return follow(auth, RegisterActivity.class);
    }

    /**
     * Enters the CPF and presses continue; the caller waits for step 2 or for the dialog the
     * service reply causes.
     */
    private static void step1(RegisterActivity register, String cpf) {
        enter(register, R.id.register_step1_edit_cpf, cpf);
        click(register, R.id.register_step1_button_continue);
    }

    /**
     * Only the name and mobile vary; birth date, e-mail, other phone and the male option are
     * fixed, so tests can aim at exactly one field that fails.
     */
    private static void step2(RegisterActivity register, String name, String mobile) {
        enter(register, R.id.register_step2_edit_name, name);
        enter(register, R.id.register_step2_edit_birthdate, "01021990");
        enter(register, R.id.register_step2_edit_email, "joao@example.com");
        enter(register, R.id.register_step2_edit_cellphone, mobile);
        enter(register, R.id.register_step2_edit_other_phone, "1130002000");
        click(register, R.id.register_step2_radio_male);
        click(register, R.id.register_step2_button_continue);
    }

    /**
     * Dismisses the earlier dialog first, so a wait for "Medicamento adicionado." can only pass on
     * the dialog for this drug.
     */
    private static void addDrug(RegisterActivity register, String drug, String uf, String crm) {
        dismissDialogs(register);
        select(register.findViewById(R.id.register_step3_spinner_drug), drug);
        select(register.findViewById(R.id.register_step3_spinner_state), uf);
        enter(register, R.id.register_step3_edit_code, crm);
        click(register, R.id.register_step3_button_add_drug);
    }

    /**
     * Fills CPF and birth date and presses enter; each field goes through enter(), which also
     * clears the last dialog.
     */
    private static void login(AuthActivity auth, String cpf, String birth) {
        enter(auth, R.id.auth_edit_cpf, cpf);
        enter(auth, R.id.auth_edit_birth, birth);
        click(auth, R.id.auth_button_enter);
    }

    /** Closes the message shown, clears the field, as a user deletes the old text (the masks regroup only while the digits grow), and types. */
    private static void enter(FragmentActivity activity, int id, String text) {
        // Without this, the "CPF inválido." dialog from one attempt would still satisfy the check
        // made after the next one.
        dismissDialogs(activity);
        type(activity, id, "");
        type(activity, id, text);
    }

    /** The session a login leaves (AuthActivity.saveUser). */
    private static Drug drug(String name) {
        // copyFromRealm detaches the drug, so its getters still work after the Realm is closed in
        // the finally block.
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(realm.where(Drug.class).equalTo("name", name).findFirst());
        } finally {
            realm.close();
        }
    }

    /**
     * Gives "drug doctor" pairs in the user's order, formatted by List.toString as "[a x, b y]".
     */
    private static String drugsOf(User user) {
        List<String> drugs = new ArrayList<>();
        for (UserDrug drug : user.getDrugs()) drugs.add(drug.getName() + " " + drug.getDoctor().getName());
        return drugs.toString();
    }

    private static void dismissDialogs(FragmentActivity activity) {
        // Looks only at the activity's own fragments; dialogs shown from child fragment managers
        // are left open.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
        }
        // The dismissal takes effect only once the main looper runs.
        idle();
    }
}
