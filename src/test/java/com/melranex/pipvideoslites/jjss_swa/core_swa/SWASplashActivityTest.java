/*
 * Runs the launcher SWASplashActivity once for each of five settings replies, which a
 * MockWebServer serves in the order they were queued, and checks where each reply sends the app.
 * For each run it waits for the next started activity, checks that activity's class and that the
 * splash finishes, then checks the /settings request the splash sent. For the maintenance, moved
 * and update replies it also opens the target screen and reads its text. The Start reply is
 * followed one step further, to Home. Finally it reads the preferences that only the last reply
 * fills.
 */
package com.melranex.pipvideoslites.jjss_swa.core_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import com.melranex.pipvideoslites.Activity_swa.HomeActivitySWA;
import com.melranex.pipvideoslites.Activity_swa.SplashSWAActivity;
import com.melranex.pipvideoslites.BuildConfig;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;
import com.melranex.pipvideoslites.jjss_swa.aes_swa.SWACrypto;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher asks the settings server (a local MockWebServer named by swa.settings.url), stores
 * the ad ids and timers, and opens the screen the reply asks for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SWASplashActivityTest {

    @Test
    public void settingsReplyRoutesToItsScreen() throws Exception {
        Screens.online();
        // Each row holds the reply JSON, the activity it should open, the view id to read (0 when
        // none) and the text expected there (null when the screen is not opened). Two rows test
        // the version check: VERSION_CODE + 1 routes to the update screen, while the last row,
        // with the current VERSION_CODE and isStartScreen false, goes straight to
        // SplashSWAActivity.
        Object[][] cases = {
                {"{\"isMaintaince\":true,\"maintainceMessage\":\"Back at noon\"}",
                        MaintenanceActivitySWA.class, R.id.description, "Back at noon"},
                {"{\"isMoved\":true,\"movedURL\":\"https://example.org/new\",\"movedDescription\":\"Find us anew\"}",
                        WeMovedActivitySWA.class, R.id.description, "Find us anew"},
                {"{\"version\":" + (BuildConfig.VERSION_CODE + 1) + ",\"versionMessage\":\"Version two\"}",
                        AppUpdateActivitySWA.class, R.id.update_description, "Version two"},
                {"{}", StartSWAActivity.class, 0, null},
                {"{\"isStartScreen\":false,\"version\":" + BuildConfig.VERSION_CODE
                        + ",\"googleBanner\":\"b-1\",\"googleNative\":\"n-1\",\"tAll\":7}",
                        SplashSWAActivity.class, 0, null},
        };
        MockWebServer server = new MockWebServer();
        for (Object[] c : cases) {
            // Bodies are encrypted the same way the launcher decrypts them. One response is queued
            // per row, in row order, so the i-th launch below gets the i-th reply.
            server.enqueue(new MockResponse().setBody(SWACrypto.INSTANCE.Encrypt((String) c[0], Screens.app())));
        }
        server.start();
        // The launcher takes its server address from this property. The finally block clears it
        // again.
        System.setProperty("swa.settings.url", server.url("/").toString());
        try {
            for (Object[] c : cases) {
                Activity splash = Screens.launch(SWASplashActivity.class);
                // This is a one-element array because the lambda below may only capture
                // effectively final locals but has to hand the found intent back.
                Intent[] next = new Intent[1];
                // Polls Screens.nextStarted() until it gives an intent or 15000 ms pass.
                assertTrue("routed " + c[1], Screens.waitFor(() -> (next[0] = Screens.nextStarted()) != null, 15000));
                assertEquals(((Class<?>) c[1]).getName(), next[0].getComponent().getClassName());
                assertTrue(splash.isFinishing());
                // The server hands requests back in arrival order, so this is the request from the
                // launch just checked.
                RecordedRequest request = server.takeRequest();
                assertEquals("/settings", request.getPath());
                // The request body is JSON whose "response" field carries the encrypted payload. D
                // turns that payload back into JSON text.
                JSONObject sent = new JSONObject(SWACrypto.INSTANCE.D(
                        new JSONObject(request.getBody().readUtf8()).getString("response"), Screens.app()));
                assertEquals(Screens.app().getPackageName(), sent.getString("pkg_name"));
                // Only the maintenance, moved and update rows have expected text, so only their
                // screens are launched and read.
                if (c[3] != null) {
                    Activity screen = Screens.launch(next[0]);
                    assertEquals(c[3], ((TextView) screen.findViewById((Integer) c[2])).getText().toString());
                    if (screen instanceof WeMovedActivitySWA) {
                        // Check opens the new address; with no app to open it, the tap does nothing.
                        screen.findViewById(R.id.btnCheck).performClick();
                        assertEquals("https://example.org/new", Screens.nextStarted().getDataString());
                        // With activity checking on, Robolectric throws ActivityNotFoundException
                        // when an intent resolves to no activity. The second tap passes only if
                        // the screen catches that, so nothing is recorded as started.
                        shadowOf(Screens.app()).checkActivities(true);
                        screen.findViewById(R.id.btnCheck).performClick();
                        // Checking is switched off again so later launches in the loop are not
                        // held to resolvable intents.
                        shadowOf(Screens.app()).checkActivities(false);
                        assertNull(Screens.nextStarted());
                    }
                } else if (c[1] == StartSWAActivity.class) {
                    // Start: no interstitial id is stored, the ad fails, the button goes on to Home.
                    Activity start = Screens.launch(next[0]);
                    // No interstitial id is stored at this point, so the click goes on to Home
                    // without an ad.
                    start.findViewById(R.id.btnStart).performClick();
                    assertTrue(Screens.waitFor(() -> (next[0] = Screens.nextStarted()) != null, 10000));
                    assertEquals(HomeActivitySWA.class.getName(), next[0].getComponent().getClassName());
                    assertTrue(start.isFinishing());
                }
            }
            // These keys are set only by the last row, the one reply carrying googleBanner,
            // googleNative and tAll. Its googleNative value is stored under "NADID".
            SharedPreferences prefs = Screens.app().getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
            assertEquals("b-1", prefs.getString("banner", ""));
            assertEquals("n-1", prefs.getString("NADID", ""));
            assertEquals(7, prefs.getInt("tAll", 0));
        } finally {
            // This runs even when an assertion fails, so the property does not point later tests
            // at a server that has been shut down.
            System.clearProperty("swa.settings.url");
            server.shutdown();
        }
    }
}
