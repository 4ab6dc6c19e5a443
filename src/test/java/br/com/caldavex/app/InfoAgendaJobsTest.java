/*
 * Drives the guest home screen through the AppTestBase helpers and checks what each drawer page
 * produces: the URL a WebView loaded, the intent wrapped in a chooser, an alert text, or rows in
 * the local Realm database. The agenda tests seed Realm through store before the screen opens, so
 * the recycler starts with those rows. The CEP tests instead create entries through the form and
 * read them back from Realm. Robolectric shadows record started activities, requested permissions
 * and dialogs so each step can be read back in order.
 */
package br.com.caldavex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.flow.HealthInfoArticlesActivity;
import br.com.caldavex.app.flow.MedicalScheduleActivity;
import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.flow.fragments.dialogs.ProgressFragment;
import br.com.caldavex.app.models.classes.AgendaMedica;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The guest drawer's health topics, videos and podcasts, contact and medical agenda. */
public class InfoAgendaJobsTest extends AppTestBase {

    /**
     * Looks the WebView up by the article screen's id on whatever activity is passed, so the home
     * screen's video and podcast pages must use that same id for this to find them.
     */
    private static String webUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.health_info_articles_web)).getLastLoadedUrl();
    }

    @Test
    public void healthTopicsOpenTheirArticles() {
        MenuItemActivity home = startAsGuest();
        RecyclerView topics = home.findViewById(R.id.health_infos_recycler);

        rowWith(topics, "Osteoporose").performClick();
        // Clicking the topic row starts HealthInfoArticlesActivity, and follow builds that
        // activity from the intent the home screen started.
        HealthInfoArticlesActivity article = follow(home, HealthInfoArticlesActivity.class);
        assertEquals("https://health-info.example/patologias/osteoporose", webUrl(article));
    }

    @Test
    public void videosAndPodcastsOpenTheirPages() {
        MenuItemActivity home = startAsGuest();
        drawer(home, "Videos e podcasts");

        click(home, R.id.bt_zodiac_tv);
        assertEquals("https://media-portal.example/tv/", webUrl(home));

        // Back leaves the TV page so the podcasts button is on screen again, and idle lets that
        // change finish before the next click.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(home, R.id.bt_zodiac_podcasts);
        assertEquals("https://media-portal.example/podcast/", webUrl(home));
    }

    @Test
    public void contactDialsAndMails() {
        MenuItemActivity home = startAsGuest();
        drawer(home, "Contato");

        click(home, R.id.contact_text_phone_number);
        Intent dial = chosen(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:08005550100"), dial.getData());

        click(home, R.id.contact_image_email);
        Intent mail = chosen(home);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:contato@caldavex.example"), mail.getData());
    }

    /** The intent the app put in the chooser it started last. */
    private static Intent chosen(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start; with nothing queued it returns null and getAction fails.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The intent the app built travels inside the chooser under EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void withNothingToHandleThemContactShowsItsMessages() {
        // With checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException, which leads the app into its error messages.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MenuItemActivity home = startAsGuest();
        drawer(home, "Contato");

        // The phone image and the e-mail text are the two contact views the previous test did not
        // click, so all four are covered between the tests.
        click(home, R.id.contact_image_phone);
        String alert = dialog(home);
        assertTrue(alert, alert.contains("Não foi possível abrir o discador."));

        click(home, R.id.contact_text_email);
        alert = dialog(home);
        assertTrue(alert, alert.contains("Nenhum aplicativo de e-mail encontrado."));
    }

    private static void store(String doctor, String phone, String mainEmail, String secondEmail) {
        Realm realm = Realm.getDefaultInstance();
        AgendaMedica entry = new AgendaMedica();
        // Ids follow the number of stored entries: on an empty database the two calls in the
        // agenda test give 1 and 2.
        entry.setId(realm.where(AgendaMedica.class).findAll().size() + 1);
        entry.setDoctorName(doctor);
        entry.setHospitalPhone(phone);
        entry.setMainEmail(mainEmail);
        entry.setSecondEmail(secondEmail);
        // copyToRealm needs an open transaction; the entry is built before it because it stays
        // unmanaged until copied.
        realm.beginTransaction();
        realm.copyToRealm(entry);
        realm.commitTransaction();
    }

    @Test
    public void medicalAgendaMailsCallsAndDeletes() {
        store("Dra. Ana Lima", "(11) 3081-1001", "ana@clinica.example", "recepcao@clinica.example");
        store("Dr. Paulo Reis", "(21) 2222-3333", "paulo@hospital.example", null);
        MenuItemActivity home = startAsGuest();
        Intent anyMail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // The package manager now reports mailApp for a SENDTO mailto: intent, so a lookup for a
        // mail handler is not empty.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(anyMail, mailApp());
        drawer(home, "Agenda médica");
        RecyclerView list = home.findViewById(R.id.medical_agenda_recycler);
        // getChildCount counts laid-out rows, and both seeded entries fit on the screen.
        assertEquals(2, list.getChildCount());

        rowWith(list, "Dra. Ana Lima").findViewById(R.id.mark_consulta).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Both addresses of the entry go into EXTRA_EMAIL, main address first, then the second
        // one.
        assertArrayEquals(new String[]{"ana@clinica.example", "recepcao@clinica.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        View phone = rowWith(list, "Dr. Paulo Reis").findViewById(R.id.phone_main);
        phone.performClick();
        // Without CALL_PHONE the first click only asks for it; the request also shows up as a
        // started activity, consumed here so the next read returns the call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The stored "(21) 2222-3333" reaches the call intent without spaces, brackets or dash:
        // tel:2122223333.
        assertEquals(Uri.parse("tel:2122223333"), call.getData());

        rowWith(list, "Dra. Ana Lima").findViewById(R.id.btDelete).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja excluir este contato da agenda médica?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button removed the entry from Realm as well as from the list.
        assertEquals(1, Realm.getDefaultInstance().where(AgendaMedica.class).findAll().size());
        String screen = texts(list);
        assertTrue(screen, screen.contains("Dr. Paulo Reis") && !screen.contains("Dra. Ana Lima"));
    }

    /**
     * A package and an activity name are all the shadow package manager needs to return this as a
     * resolved handler.
     */
    private static ResolveInfo mailApp() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "mail.example";
        info.activityInfo.name = "mail.example.Compose";
        return info;
    }

    @Test
    public void newEntriesTakeTheirAddressFromTheCep() {
        MenuItemActivity home = startAsGuest();
        drawer(home, "Agenda médica");

        newEntry(home, "Dra. Ana Lima", "01310100");

        AgendaMedica first = Realm.getDefaultInstance().where(AgendaMedica.class).equalTo("id", 1L).findFirst();
        // The eight digits typed are stored formatted as 01.310-100, and the other address fields
        // come from the CEP lookup.
        assertEquals("Dra. Ana Lima|01.310-100|Avenida Paulista|Bela Vista|São Paulo|SP", row(first));
    }

    private static void newEntry(MenuItemActivity home, String doctor, String cep) {
        click(home, R.id.medical_agenda_button_add);
        MedicalScheduleActivity form = follow(home, MedicalScheduleActivity.class);
        type(form, R.id.medical_agenda_doctor_name, doctor);
        type(form, R.id.medical_agenda_cep_hospital, cep);
        TextView street = form.findViewById(R.id.medical_agenda_hospital_street);
        // Saving before the lookup answers would store an empty address, so this waits for the
        // street field to fill.
        waitFor(() -> street.getText().length() > 0);
        click(form, R.id.register_medical_agenda_button_save);
        assertTrue(form.isFinishing());
    }

    private static String row(AgendaMedica entry) {
        // Fields are joined with | in a fixed order so one assertEquals covers the whole entry.
        return String.join("|", entry.getDoctorName(), entry.getHospitalCep(), entry.getHospitalStreet(),
                entry.getHospitalNeighborhood(), entry.getHospitalCity(), entry.getHospitalState());
    }

    @Test
    public void aShortOrUnknownCepLeavesTheAddressToTheUser() {
        MenuItemActivity home = startAsGuest();
        drawer(home, "Agenda médica");
        click(home, R.id.medical_agenda_button_add);
        MedicalScheduleActivity form = follow(home, MedicalScheduleActivity.class);

        // A one-element array lets the anonymous callback record that a ProgressFragment was
        // detached, which marks a lookup that started and ended.
        boolean[] ended = new boolean[1];
        form.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(FragmentManager fm, Fragment f) {
                ended[0] |= f instanceof ProgressFragment;
            }
        }, false);

        // Seven digits start no lookup, so no progress fragment comes and goes.
        type(form, R.id.medical_agenda_cep_hospital, "0131010");
        idle();
        assertFalse(ended[0]);

        // A full, formatted CEP runs the lookup; once it ends, the street is still empty and no
        // AlertTwoFragment was added.
        type(form, R.id.medical_agenda_cep_hospital, "99.999-999");
        waitFor(() -> ended[0]);
        assertEquals("", ((TextView) form.findViewById(R.id.medical_agenda_hospital_street)).getText().toString());
        assertNull(form.getSupportFragmentManager().findFragmentByTag("AlertTwoFragment"));
    }
}
