/*
 * Checks what the home screen shows and which activity it starts: first for a guest on two
 * successive starts, then for a stored logged-in session.
 */
package br.com.caldavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import br.com.caldavex.app.flow.AuthActivity;
import br.com.caldavex.app.flow.MenuItemActivity;

import org.junit.Test;

/** The app boots to the drawer home; login opens on the first run; the menu follows login. */
public class StartTest extends AppTestBase {

    @Test
    public void guestSeesHealthInfoAndLoginOpensOnlyOnFirstRun() {
        MenuItemActivity home = startApp();
        String screen = texts(home.getWindow().getDecorView());
        // The screen texts serve as the failure message, so a failed check shows what was on
        // screen.
        assertTrue(screen, screen.contains("Osteoporose"));
        assertTrue(screen.contains("Login"));
        assertFalse(screen.contains("Sair"));
        assertEquals(AuthActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A second start in the same test sees that the first run has passed, so nothing is
        // started.
        assertNull(shadowOf(startApp()).getNextStartedActivity());
    }

    @Test
    public void loggedInUserSeesThePharmacyFinderAndLogout() {
        // The session is stored before the app starts, since home reads it at boot.
        loggedIn("Ana Souza", "52998224725");

        MenuItemActivity home = startApp();
        String screen = texts(home.getWindow().getDecorView());
        assertTrue(screen, screen.contains("Sair"));
        assertFalse(screen.contains("Login"));
        assertEquals("FindDrugsStoreFragment", home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());
        // The pharmacy finder asks for the location permission; the login screen does not open.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        // After the permission request the queue is empty, which shows that login was not opened
        // as well.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
