/*
 * Runs the start test through JUnit from main, so the app can be launched as a plain program: it
 * opens the home screen, and if that screen started another activity, it builds that one too and
 * reports both.
 */
package br.com.caldavex.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import br.com.caldavex.app.flow.MenuItemActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): boots the app under Robolectric from its manifest, with the
 * web-service stand-in on loopback, saves a PNG of each screen it shows and prints their texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MenuItemActivity home = startApp();
        show(home, "home");
        // Only the first activity that home started is followed, and it is built from its own
        // intent so it sees the same extras.
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next != null) {
            Class<?> type = Class.forName(next.getComponent().getClassName());
            show(Robolectric.buildActivity(type.asSubclass(android.app.Activity.class), next).setup().get(), "opened");
        }
    }

    private static void show(android.app.Activity activity, String name) throws Exception {
        // Pending main-looper work runs first, so the screenshot and texts show the settled
        // screen.
        idle();
        File png = screenshot(activity, name);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")");
        System.out.print(texts(activity.getWindow().getDecorView()));
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only if the test passed; every failure's trace is printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
