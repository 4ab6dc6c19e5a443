/*
 * Drives the drug list, drug-at-home, profile and account deletion screens for a patient first
 * registered with the web service through the Zodiac client. logIn registers the patient, starts
 * the launcher, completes the login screen, and hands its result back. That leaves the launcher
 * controller in the shared field app, which backToApp needs to pause and resume it. Each test then
 * opens a drawer entry and checks rows, dialogs, started intents, and the record the service now
 * holds through patient.
 */
package br.com.caldavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.flow.AddDrugsActivity;
import br.com.caldavex.app.flow.AuthActivity;
import br.com.caldavex.app.flow.DrugHomeActivity;
import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.flow.ProfileActivity;
import br.com.caldavex.app.flow.ToolsActivity;
import br.com.caldavex.app.flow.ZDActivity;
import br.com.caldavex.app.models.classes.User;

import com.FensaLio.WebServices.Zodiac.Retorno;
import com.FensaLio.WebServices.Zodiac.RetornoPaciente;
import com.FensaLio.WebServices.Zodiac.Zodiac;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My drugs, drug at home, profile, account deletion; a patient the service knows logs in first. */
public class DrugsProfileJobsTest extends AppTestBase {

    /**
     * The same value registers the patient, logs in, and looks the record up, so the three stay in
     * step.
     */
    private static final String CPF = "12345678909";

    /** The app's launcher activity, kept to bring it back to the front. */
    private ActivityController<MenuItemActivity> app;

    /** Neurozen (CRM 123456/SP) and Dormiplex sell online; Calmivar (654321/RJ) does not. */
    private static final String DRUGS = "<medicamentos>"
            + "<medicamento crm=\"123456\" ufcrm=\"SP\" tipocrm=\"1\" codlinha=\"101\" patologia=\"1\"/>"
            + "<medicamento crm=\"654321\" ufcrm=\"RJ\" tipocrm=\"1\" codlinha=\"102\" patologia=\"1\"/>"
            + "<medicamento crm=\"123456\" ufcrm=\"SP\" tipocrm=\"1\" codlinha=\"103\" patologia=\"1\"/>"
            + "</medicamentos>";

    @Test
    public void myDrugsShowDoctorsAndBenefitsAndOpenBuyRemindersAppointmentsAndAddDrugs() {
        // The drug XML has three entries; the first and third share one doctor code and state.
        MenuItemActivity home = logIn(CPF, DRUGS);
        drawer(home, "Meus medicamentos");

        RecyclerView list = home.findViewById(R.id.my_drugs_recycler);
        // One row per medicamento element. Only the row of a drug sold online shows the buy
        // button.
        assertEquals(3, list.getAdapter().getItemCount());
        String neurozen = texts(row(list, 0));
        assertTrue(neurozen, neurozen.contains("Neurozen\nDesconto de 30% na compra pelo programa.Benefício diferenciado no Rio de Janeiro"));
        assertTrue(neurozen, neurozen.contains("Ana Beatriz Souza\nSP - 123456\nComprar agora"));
        String calmivar = texts(row(list, 1));
        assertTrue(calmivar, calmivar.contains("Carlos Eduardo Lima\nRJ - 654321"));
        assertFalse(calmivar, calmivar.contains("Comprar agora"));

        // The buy button on the third row starts the drug-at-home screen with 3 as the user drug
        // id.
        row(list, 2).findViewById(R.id.my_drugs_button_buy_now).performClick();
        Intent buy = shadowOf(home).getNextStartedActivity();
        assertEquals(DrugHomeActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(3L, buy.getLongExtra("extra-user-drug-id", 0));

        // Reminders and appointments both open ToolsActivity; appointments also passes page 1
        // through CURRENT_ITEM_KEY.
        click(home, R.id.my_drugs_text_reminders);
        assertFalse(follow(home, ToolsActivity.class).isFinishing());
        click(home, R.id.my_drugs_text_appointments);
        assertEquals(1, shadowOf(home).peekNextStartedActivity().getIntExtra(ToolsActivity.CURRENT_ITEM_KEY, 0));
        assertFalse(follow(home, ToolsActivity.class).isFinishing());

        click(home, R.id.my_drugs_button_add_drugs);
        AddDrugsActivity add = follow(home, AddDrugsActivity.class);
        // The state spinner fills asynchronously, so selection waits until it holds more than its
        // placeholder.
        waitFor(() -> ((Spinner) add.findViewById(R.id.register_step3_spinner_state)).getCount() > 1);
        select(add.findViewById(R.id.register_step3_spinner_drug), "Vitalex");
        select(add.findViewById(R.id.register_step3_spinner_state), "RJ");
        click(add, R.id.register_step3_button_add_drug);
        // Adding without a doctor code is refused before any call.
        assertTrue(dialog(add), dialog(add).startsWith(add.getString(R.string.text_fill_crm)));
        closeDialog(add);

        type(add, R.id.register_step3_edit_code, "654321");
        click(add, R.id.register_step3_button_add_drug);
        waitFor(() -> dialog(add).startsWith(add.getString(R.string.text_drug_added)));
        closeDialog(add);
        click(add, R.id.register_step3_button_finish);
        waitFor(add::isFinishing);

        // Resuming the launcher reloads the list. The added drug is shown with the doctor
        // registered under that code and state, and the service returns four drugs in insertion
        // order.
        backToApp();
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 3)), texts(row(list, 3)).contains("Vitalex\nDesconto de 15% nas farmácias credenciadas.\nMédico\nCarlos Eduardo Lima\nRJ - 654321"));
        assertEquals("[Neurozen, Calmivar, Dormiplex, Vitalex]", names(service(CPF)));
    }

    @Test
    public void drugAtHomeListsTheStoresOfTheChosenDrugAndOpensTheirLinkAfterTheWarning() {
        MenuItemActivity home = logIn(CPF, DRUGS);
        drawer(home, "Meus medicamentos");
        row(home.findViewById(R.id.my_drugs_recycler), 2).findViewById(R.id.my_drugs_button_buy_now).performClick();
        DrugHomeActivity drugHome = follow(home, DrugHomeActivity.class);
        settle();

        Spinner drugs = drugHome.findViewById(R.id.drug_home_spinner_drugs);
        // The spinner holds only the two drugs sold online. Position 1 is the drug of the row that
        // was tapped.
        assertEquals("[Neurozen, Dormiplex]", rows(drugs).toString());
        assertEquals(1, drugs.getSelectedItemPosition());
        RecyclerView stores = drugHome.findViewById(R.id.drug_home_recycler);
        assertEquals(2, stores.getAdapter().getItemCount());
        // The second store has no buy button for this drug.
        assertEquals(View.INVISIBLE, row(stores, 1).findViewById(R.id.drug_store_button_buy).getVisibility());

        row(stores, 0).findViewById(R.id.drug_store_button_buy).performClick();
        idle();
        assertTrue(dialog(drugHome), dialog(drugHome).startsWith(drugHome.getString(R.string.text_warn_redirect)));
        // The first dialog button cancels the redirect: the dialog closes and nothing is started.
        dialogButton(drugHome, R.id.alert_button1);
        assertEquals("", dialog(drugHome));
        assertEquals(null, shadowOf(drugHome).getNextStartedActivity());

        select(drugHome.findViewById(R.id.drug_home_spinner_drugs), "Neurozen");
        row(stores, 1).findViewById(R.id.drug_store_button_buy).performClick();
        idle();
        // After switching drug, the second button confirms. The link opens through a chooser
        // wrapping an ACTION_VIEW intent.
        dialogButton(drugHome, R.id.alert_button2);
        Intent chooser = shadowOf(drugHome).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent link = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://drogaria-modelo.example/neurozen-10", link.getDataString());
    }

    @Test
    public void profileIsShownEditedCheckedAndSaved() {
        MenuItemActivity home = logIn(CPF, DRUGS);
        drawer(home, "Meus dados");
        settle();
        // Fields show the registered record and stay disabled until edit is tapped.
        assertEquals("Ana Souza", text(home, R.id.profile_edit_name));
        assertEquals("ana@example.com", text(home, R.id.profile_edit_email));
        assertFalse(home.findViewById(R.id.profile_edit_name).isEnabled());

        click(home, R.id.profile_text_edit_save);
        assertTrue(home.findViewById(R.id.profile_edit_name).isEnabled());
        // A single word fails the full-name check.
        type(home, R.id.profile_edit_name, "Ana");
        click(home, R.id.profile_button_save);
        assertTrue(dialog(home), dialog(home).startsWith(home.getString(R.string.text_error_fill_fullname)));
        closeDialog(home);

        type(home, R.id.profile_edit_name, "Ana Lima Souza");
        type(home, R.id.profile_edit_email, "ana.lima@example.com");
        click(home, R.id.profile_button_save);
        waitFor(() -> dialog(home).startsWith(home.getString(R.string.text_alert_edit_data)));
        // A successful save locks the fields again. The name is stored in lower case, in both the
        // session and the service.
        assertFalse(home.findViewById(R.id.profile_edit_name).isEnabled());
        User user = ZDApplication.getSessionManager().getCurrentProfile();
        assertEquals("ana lima souza", user.getName());
        assertEquals("ana.lima@example.com", user.getEmail());
        assertEquals("ana lima souza", patient(CPF).nome);
    }

    @Test
    public void deletionIsRequestedAndThenTheUserIsLoggedOut() {
        MenuItemActivity home = logIn(CPF, DRUGS);
        drawer(home, "Meus dados");
        settle();
        click(home, R.id.profile_button_deletae_account);
        waitFor(() -> dialog(home).startsWith("Solicitação de exclusão enviada com sucesso"));
        dialogButton(home, R.id.alert_button1);

        // The session profile is cleared, the menu offers Login again, and the service's status
        // for the patient becomes "01".
        assertEquals(null, ZDApplication.getSessionManager().getCurrentProfile());
        assertTrue(texts(home.findViewById(R.id.menu_recycler)).contains("Login"));
        assertEquals("01", patient(CPF).status);
    }

    @Test
    public void withNoDrugsTheServiceIsAskedAndItsEmptyAnswerShowsTheMessage() {
        // An empty drug list makes the screen ask the service. Its empty answer shows the no-drugs
        // dialog, and confirming it finishes the launcher.
        MenuItemActivity home = logIn(CPF, "<medicamentos></medicamentos>");
        drawer(home, "Meus medicamentos");
        waitFor(() -> dialog(home).startsWith(home.getString(R.string.text_error_no_drugs)));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.my_drugs_recycler)).getAdapter().getItemCount());
        dialogButton(home, R.id.alert_button1);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aSessionWithoutDrugsShowsTheDrugsTheServiceHolds() {
        // The third entry is removed so the service holds two drugs. The session is set directly
        // and holds no drugs, so the list must be filled from the service.
        register(CPF, DRUGS.replace("<medicamento crm=\"123456\" ufcrm=\"SP\" tipocrm=\"1\" codlinha=\"103\" patologia=\"1\"/>", ""));
        loggedIn("Ana Souza", CPF);
        MenuItemActivity home = startApp();
        drawer(home, "Meus medicamentos");
        RecyclerView list = home.findViewById(R.id.my_drugs_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)), texts(row(list, 0)).contains("Neurozen\nDesconto de 30% na compra pelo programa."));
        assertTrue(texts(row(list, 1)), texts(row(list, 1)).startsWith("Calmivar"));
    }

    @Test
    public void drugAtHomeFromTheDrawerStartsOnTheFirstDrugSoldOnline() {
        MenuItemActivity home = logIn(CPF, DRUGS);
        // Opened from the drawer, the spinner starts on the first drug sold online, which has two
        // stores.
        drawer(home, "Seu medicamento em casa");
        settle();
        Spinner drugs = home.findViewById(R.id.drug_home_spinner_drugs);
        assertEquals("Neurozen", rows(drugs).get(drugs.getSelectedItemPosition()));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.drug_home_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void profileActivityFromItsIntentSwitchesPagesAndLogsOutAfterTheDeletionRequest() {
        logIn(CPF, DRUGS);
        // The profile screen is started directly after login, with no launcher in between.
        // Deletion finishes this activity rather than returning to a menu.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Ana Souza", text(profile, R.id.profile_edit_name));
        click(profile, R.id.profile_button_terms);
        // The terms button replaces the page in the fragment container; the register button brings
        // the form back.
        assertTrue(texts(profile.findViewById(R.id.fragment_container)).startsWith("Termos de uso\nTERMOS DE USO DO APLICATIVO"));
        click(profile, R.id.profile_button_register);
        assertEquals("Ana Souza", text(profile, R.id.profile_edit_name));
        click(profile, R.id.profile_button_deletae_account);
        waitFor(() -> dialog(profile).startsWith("Solicitação de exclusão enviada com sucesso"));
        dialogButton(profile, R.id.alert_button1);
        assertEquals(null, ZDApplication.getSessionManager().getCurrentProfile());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void profileSaveChecksEachFieldBeforeCallingTheService() {
        MenuItemActivity home = logIn(CPF, DRUGS);
        drawer(home, "Meus dados");
        settle();
        click(home, R.id.profile_text_edit_save);
        // Each case gives a field id name, the input, and the expected message's string name. Both
        // names are resolved at run time by getIdentifier, which returns 0 for an unknown name.
        String[][] cases = {
                {"profile_edit_name", "  ", "text_fill_name"},
                {"profile_edit_birthdate", "31022000", "text_invalid_birthdate"},
                {"profile_edit_cellphone", "1198765", "text_fill_cellphone"},
                {"profile_edit_other_phone", "113333", "text_fill_other_phone"},
        };
        for (String[] c : cases) {
            // Every field is reset to a valid value before one is overridden, so each case fails
            // only on its own field. 31022000 is an impossible date, and the phone inputs are too
            // short.
            retype(home, R.id.profile_edit_name, "Ana Souza");
            retype(home, R.id.profile_edit_birthdate, "15031980");
            retype(home, R.id.profile_edit_cellphone, "11987654321");
            retype(home, R.id.profile_edit_other_phone, "");
            retype(home, home.getResources().getIdentifier(c[0], "id", home.getPackageName()), c[1]);
            click(home, R.id.profile_button_save);
            assertTrue(c[0], dialog(home).startsWith(home.getString(home.getResources().getIdentifier(c[2], "string", home.getPackageName()))));
            closeDialog(home);
        }
        // No case reached the service, so the stored name is unchanged.
        assertEquals("Ana Souza", patient(CPF).nome);
    }

    /** A patient the service knows, who logs in through the app's login screen. */
    private MenuItemActivity logIn(String cpf, String drugs) {
        // The service must know the patient before the login screen checks it.
        register(cpf, drugs);
        app = Robolectric.buildActivity(MenuItemActivity.class).setup();
        MenuItemActivity home = app.get();
        // Without a session the launcher opens the login screen first.
        AuthActivity auth = follow(home, AuthActivity.class);
        type(auth, R.id.auth_edit_cpf, cpf);
        type(auth, R.id.auth_edit_birth, "15031980");
        click(auth, R.id.auth_button_enter);
        waitFor(auth::isFinishing);
        // Robolectric does not deliver activity results by itself, so the login screen's result
        // code and intent are handed to the launcher as the system would.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        backToApp();
        return home;
    }

    private static void register(String cpf, String drugs) {
        Retorno reply = new Zodiac(null, ZDActivity.URL.HOST, 30).CadastrarPaciente("u", "p", cpf, "Ana Souza", "15/03/1980", "1",
                "Rua Augusta, 100", "", "Pinheiros", "São Paulo", "SP", "01310100", "1133334444", "F", "ana@example.com", "n",
                drugs, 3, true, 9, true, "<cartoes></cartoes>", "", "11987654321", "");
        // Any status other than "00" stops the test here, before any screen runs.
        assertEquals("00", reply.status);
    }

    private static RetornoPaciente patient(String cpf) {
        return new Zodiac(null, ZDActivity.URL.HOST, 30).ConsultarPaciente("u", "p", cpf, 9, true);
    }

    /** Lets the main looper run a frame, so lists and pagers lay out their rows and pages. */
    private static void settle() {
        // Advances the main looper by 100 ms of virtual time and runs what is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clears the field, then types into it (its input mask reformats what is typed). */
    private static void retype(Activity activity, int id, String text) {
        type(activity, id, "");
        type(activity, id, text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The drugs the service holds for the patient, by name. */
    private static String service(String cpf) {
        return patient(cpf).medicamentos;
    }

    /**
     * Splitting on the attribute prefix makes each part after the first begin with a name up to
     * its closing quote. The first part starts with "<" and is skipped. For example, `<a
     * nomelinha="X" b="y"/>` gives "<a " and `X" b="y"/>`, which yields X.
     */
    private static String names(String xml) {
        List<String> names = new ArrayList<>();
        for (String part : xml.split("nomelinha=\"")) {
            if (!part.startsWith("<")) names.add(part.substring(0, part.indexOf('"')));
        }
        return names.toString();
    }

    /** The drawer screen comes back to the front, as when the screen above it closes. */
    private void backToApp() {
        // Pausing then resuming runs the launcher's resume path so its screens reload; idle then
        // runs the work that resume posted.
        app.pause().resume();
        idle();
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // The view holder is null until the row is laid out, so the list scrolls and settles
        // before the lookup.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
