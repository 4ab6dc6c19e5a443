package br.com.caldavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.User;
import br.com.caldavex.app.models.classes.session.SessionManager;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.models.repository.CrisisRepository;
import br.com.caldavex.app.models.repository.PatientDiaryRepository;
import br.com.caldavex.wsstub.ZodiacStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app as Android starts it: ZDApplication from the manifest, then the launcher activity, with the
 * web-service stand-in on loopback. Helpers to wait for the client's worker threads and to follow
 * the screens the app opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    static {
        try {
            ZodiacStub.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test starts as a new install: Realm's stand-in, the session, the diary repositories
     * (which hold a Realm) and RealmPKFactory's keys keep their state for the process, which here
     * outlives one test.
     */
    @After
    public void clearProcessState() throws Exception {
        ((Map<?, ?>) staticField(Class.forName("io.realm.RealmStore"), "STORES").get(null)).clear();
        staticField(SessionManager.class, "mInstance").set(null, null);
        staticField(CrisisRepository.class, "instance").set(null, null);
        staticField(PatientDiaryRepository.class, "instance").set(null, null);
        java.lang.reflect.Field keys = RealmPKFactory.class.getDeclaredField("keys");
        keys.setAccessible(true);
        keys.set(RealmPKFactory.getInstance(), null);
    }

    private static java.lang.reflect.Field staticField(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected static MenuItemActivity startApp() {
        return Robolectric.buildActivity(MenuItemActivity.class).setup().get();
    }

    /** Starts the app as a guest who closes the login that opens on the first run. */
    protected static MenuItemActivity startAsGuest() {
        MenuItemActivity home = startApp();
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    /** A user whose session is kept, as after a login. */
    protected static void loggedIn(String name, String cpf) {
        User user = new User();
        user.setName(name);
        user.setCpf(cpf);
        user.setAddress(new Address());
        ZDApplication.getSessionManager().setCurrentProfile(user);
    }

    /** Taps the drawer entry with this label. */
    protected static void drawer(Activity home, String label) {
        ViewGroup menu = home.findViewById(R.id.menu_recycler);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).trim().equals(label)) {
                menu.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + label + " in\n" + texts(menu));
    }

    /** The child of the list whose texts hold text. */
    protected static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in\n" + texts(list));
    }

    /** The texts of the dialog fragment shown last, in the activity or its fragments; "" when none shows. */
    protected static String dialog(FragmentActivity activity) {
        DialogFragment shown = lastDialog(activity.getSupportFragmentManager());
        return shown == null ? "" : texts(shown.getDialog().getWindow().getDecorView());
    }

    /** Taps the button with this id in the dialog fragment shown last. */
    protected static void dialogButton(FragmentActivity activity, int id) {
        lastDialog(activity.getSupportFragmentManager()).getDialog().findViewById(id).performClick();
        idle();
    }

    protected static void closeDialog(FragmentActivity activity) {
        lastDialog(activity.getSupportFragmentManager()).dismiss();
        idle();
    }

    private static DialogFragment lastDialog(FragmentManager manager) {
        DialogFragment last = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                last = (DialogFragment) fragment;
            }
            DialogFragment inner = lastDialog(fragment.getChildFragmentManager());
            if (inner != null) last = inner;
        }
        return last;
    }

    /** The rows of the spinner as it shows them (the first line of each). */
    protected static List<String> rows(Spinner spinner) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            rows.add(texts(spinner.getAdapter().getView(i, null, spinner)).split("\n")[0]);
        }
        return rows;
    }

    /** Chooses the spinner row shown as text. */
    protected static void select(Spinner spinner, String text) {
        int position = rows(spinner).indexOf(text);
        assertTrue(text + " not in " + rows(spinner), position >= 0);
        spinner.setSelection(position);
        idle();
    }

    /** Runs the main looper until the condition holds (the web-service calls run on threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that `from` asked for last, as Android would, and returns it. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The texts of the shown TextViews under root, one a line. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    protected static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screens", name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
