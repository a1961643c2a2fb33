package com.melranex.pipvideoslites.Activity_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import com.melranex.pipvideoslites.BuildConfig;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Home as the app's splash opens it, with the more-apps reply the splash stored earlier today
 * (so the splash uses it and calls no server); then the exit screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivitySWATest {

    private static final String PKG = "com.melranex.pipvideoslites";
    private static final String URL = "https://play.google.com/store/apps/details?id=" + PKG;

    @Before
    public void grant() {
        Screens.online();
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Stores a more-apps reply of today, runs the app's splash and returns the Home it opens. */
    private static HomeActivitySWA homeAfterSplash(String status, int versionCode, String apps) {
        String reply = "{\"flag\":\"true\",\"update\":{\"id\":\"1\",\"status\":\"" + status + "\",\"url\":\"" + URL
                + "\",\"version_code\":\"" + versionCode + "\",\"message\":\"Update " + status + "\"},\"data\":["
                + apps + "]}";
        Screens.app().getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit()
                .putString("moreAppRes", reply).putString("moreApp", UtilsSWA.getFormattedDate()).commit();
        SWAGlob.showUpdate = true; // as at a fresh start of the app
        Screens.launch(SplashSWAActivity.class);
        return home(Screens.follow(10000));
    }

    /** Home asks for the storage permissions (already granted) in onCreate; that request is passed by. */
    private static HomeActivitySWA home(Activity a) {
        assertTrue(a instanceof HomeActivitySWA);
        Intent next = Screens.nextStarted();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        return (HomeActivitySWA) a;
    }

    private static void assertOpens(String action, String data) {
        Intent next = Screens.nextStarted();
        assertNotNull(next);
        assertEquals(action, next.getAction());
        assertEquals(data, next.getDataString());
    }

    @Test
    public void newerVersionShowsTheUpdatePanelOfItsStatus() {
        int newer = BuildConfig.VERSION_CODE + 1;
        // status 1 and 2: a full-screen panel in place of the main layout, its button opens the url
        int[][] panels = {{R.id.rl_newApp_apdate, R.id.tv_bottom_new_update, R.id.ll_bottom_new_update},
                {R.id.rl_hard_apdate, R.id.tv_bottom_hard_update, R.id.ll_bottom_hard_update}};
        for (int status = 1; status <= 2; status++) {
            int[] panel = panels[status - 1];
            HomeActivitySWA home = homeAfterSplash("" + status, newer, "");
            assertEquals(View.VISIBLE, home.findViewById(panel[0]).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.rl_mainlayout).getVisibility());
            assertEquals("Update " + status, ((TextView) home.findViewById(panel[1])).getText().toString());
            home.findViewById(panel[2]).performClick();
            assertOpens(Intent.ACTION_VIEW, URL);
        }

        HomeActivitySWA home = homeAfterSplash("3", newer, "");
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_mainlayout).getVisibility());
        Dialog dialog = Screens.latestDialog();
        assertNotNull("optional update dialog", dialog);
        assertEquals("Update 3", ((TextView) dialog.findViewById(R.id.tv_rate_text_optional)).getText().toString());
        dialog.findViewById(R.id.tv_rate_update).performClick();
        assertOpens(Intent.ACTION_VIEW, URL);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Screens.app()).getBoolean("PRE_newappupdate", false));
    }

    @Test
    public void moreAppsRateShareAndTheExitScreen() {
        String app = "{\"name\":\"Other\",\"url\":\"https://example.org/a\",\"logo\":\"https://example.org/a.png\","
                + "\"description\":\"An app\",\"rating\":\"4.5\"}";
        HomeActivitySWA home = homeAfterSplash("1", 0, app);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_mainlayout).getVisibility());

        home.findViewById(R.id.rateTxt).performClick();
        assertOpens(Intent.ACTION_VIEW, URL);
        home.findViewById(R.id.shareTxt).performClick();
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Downlaod App : " + URL, share.getStringExtra(Intent.EXTRA_TEXT));

        // The stored reply named one app: "More Apps" opens the exit screen; "No" goes back Home.
        home.findViewById(R.id.moreappTxt).performClick();
        Activity exit = Screens.follow(5000);
        assertTrue(exit instanceof SWAExitActivity);
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());
        home = home(Screens.follow(5000));

        // Back on Home: the interstitial fails, the exit screen opens; "Exit" closes the app.
        home.onBackPressed();
        exit = Screens.follow(5000);
        assertTrue(exit instanceof SWAExitActivity);
        assertTrue(home.isFinishing());
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(null, Screens.nextStarted());

        // A reply with no apps: "More Apps" opens the developer's store page instead.
        home = homeAfterSplash("1", 0, "");
        home.findViewById(R.id.moreappTxt).performClick();
        assertOpens(Intent.ACTION_VIEW, "https://play.google.com/store/apps/developer?id=Example.Studio");
    }
}
