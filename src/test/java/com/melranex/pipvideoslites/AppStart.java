package com.melranex.pipvideoslites;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.melranex.pipvideoslites.Activity_swa.HomeActivitySWA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, run as a user would see it (README: mvn -q test -Dtest=AppStart): the
 * manifest's launcher with no settings server, the settings dialog, its go-on button, the app's
 * own splash and Home. Prints each screen and saves it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static void show(Activity a, String name) throws Exception {
        System.out.println("screen: " + a.getClass().getName() + " -> " + Screens.shot(a, name));
    }

    @Test
    public void startsThroughTheSettingsDialogToHome() throws Exception {
        // Must precede the launch, since the splash's start depends on the network.
        Screens.online();
        // Granted before launch, so the start does not stop at a permission request.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = Screens.app().getPackageManager()
                .getLaunchIntentForPackage(Screens.app().getPackageName());
        assertNotNull("the manifest names a launcher", launcher);
        Activity splash = Screens.launch(launcher);
        show(splash, "1_launcher");

        // The dialog comes after the splash's network attempt, hence the long wait.
        assertTrue("settings dialog shown", Screens.waitFor(() -> Screens.latestDialog() != null, 30000));
        Dialog dialog = Screens.latestDialog();
        System.out.println("dialog: " + dialog.getClass().getName() + " -> "
                + Screens.shot(dialog.getWindow().getDecorView(), "2_settings_dialog"));
        // cancelButton is the go-on button: it leads into the app's own splash.
        dialog.findViewById(R.id.cancelButton).performClick();

        Activity appSplash = Screens.follow(5000);
        show(appSplash, "3_app_splash");
        // The app's splash opens Home by itself after a delay.
        Activity home = Screens.follow(10000);
        show(home, "4_home");
        assertTrue(home instanceof HomeActivitySWA);
    }
}
