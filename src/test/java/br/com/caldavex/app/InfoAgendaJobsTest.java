package br.com.caldavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.flow.HealthInfoArticlesActivity;
import br.com.caldavex.app.flow.MedicalScheduleActivity;
import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.models.classes.AgendaMedica;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J25-J29: the guest drawer's health topics, videos and podcasts, contact and medical agenda. */
public class InfoAgendaJobsTest extends AppTestBase {

    /** Starts the app as a guest who closes the login that opens on the first run. */
    private static MenuItemActivity startAsGuest() {
        MenuItemActivity home = startApp();
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    /** Taps the drawer row with this text. */
    private static void drawer(Activity home, String row) {
        rowWith(home.findViewById(R.id.menu_recycler), row).performClick();
        idle();
    }

    /** The child of the list whose texts hold text. */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in\n" + texts(list));
    }

    private static String webUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.health_info_articles_web)).getLastLoadedUrl();
    }

    @Test
    public void j25HealthTopicsOpenTheirArticles() {
        MenuItemActivity home = startAsGuest();
        RecyclerView topics = home.findViewById(R.id.health_infos_recycler);

        rowWith(topics, "Osteoporose").performClick();
        HealthInfoArticlesActivity article = follow(home, HealthInfoArticlesActivity.class);
        assertEquals("https://health-info.example/patologias/osteoporose", webUrl(article));

        rowWith(topics, "Fibromialgia").performClick();
        article = follow(home, HealthInfoArticlesActivity.class);
        assertEquals("https://health-info.example/patologias/fibromialgia", webUrl(article));
    }

    @Test
    public void j26VideosAndPodcastsOpenTheirPages() {
        MenuItemActivity home = startAsGuest();
        drawer(home, "Videos e podcasts");

        click(home, R.id.bt_zodiac_tv);
        assertEquals("https://media-portal.example/tv/", webUrl(home));

        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(home, R.id.bt_zodiac_podcasts);
        assertEquals("https://media-portal.example/podcast/", webUrl(home));
    }

    @Test
    public void j27ContactDialsAndMails() {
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
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void j27WithNothingToHandleThemContactShowsItsMessages() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MenuItemActivity home = startAsGuest();
        drawer(home, "Contato");

        click(home, R.id.contact_image_phone);
        assertEquals(true, alertTexts(home).contains("Não foi possível abrir o discador."));
    }

    private static String alertTexts(androidx.fragment.app.FragmentActivity activity) {
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertTwoFragment");
        assertNotNull("no alert", alert);
        return texts(alert.getDialog().getWindow().getDecorView());
    }
}
