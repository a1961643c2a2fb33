/*
 * Robolectric tests of the online music tab. A catalogue reply is written to the USER_PREF
 * preferences under MusicRes, with today's date under MusicDate, and its single track's asset URL
 * points at a local MockWebServer. Clicking the track opens the premium dialog, and accepting it
 * starts a download shown in a progress dialog. On success the served bytes must be stored under
 * SWAGlob.getOnlineMusicPath with the title's space dropped from the file name, played, and handed
 * to the cutter. On a 404 the dialog must close and no file may remain.
 */
package com.melranex.pipvideoslites.Music_swa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A track of the stored music catalogue downloaded after the premium dialog, then played and picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineMusicFragmentSWATest {

    /**
     * Holds the generated tone; JUnit removes it after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit makes a new test instance per test, so each test gets its own server, which stop()
     * shuts down afterwards.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadsTheTrackThenPlaysAndPicksIt() throws Exception {
        // A 3 s, 660 Hz sine; its exact bytes become the response body, so the stored file can be
        // compared byte for byte.
        File tone = tmp.newFile("tone.mp3");
        Screens.run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=660:duration=3", "-c:a", "libmp3lame", tone.getPath());
        byte[] mp3 = Files.readAllBytes(tone.toPath());
        // The response is queued before the server starts and before any request arrives.
        server.enqueue(new MockResponse().setBody(new Buffer().write(mp3)));
        server.start();
        // The catalogue reply as the screen stores it, dated today so that it is used as is.
        String json = "{\"flag\":\"true\",\"message\":\"ok\",\"data\":[{\"id\":1,\"title\":\"Sea Breeze\",\"assets\":\""
                + server.url("/music/sea.mp3") + "\",\"assets_size\":" + mp3.length + ",\"duration\":\"00:03\"}]}";
        // commit() writes synchronously, so both values are in place before the activity is
        // launched. assets_size is the real byte count, and 00:03 matches the 3 s tone.
        Screens.app().getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit()
                .putString("MusicDate", new SimpleDateFormat("yyyy/MM/dd").format(new Date()))
                .putString("MusicRes", json).commit();
        // Shadow players report 3000 ms for any source, matching the tone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));

        AudioActivitySWA audio = Screens.launch(AudioActivitySWA.class);
        // 300 ms of fake time lets the list bind its first row before the holder is read.
        RecyclerView list = audio.onlineMusicFragment.getView().findViewById(R.id.gridview);
        Screens.idle(300);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the catalogue track is listed", row);
        // The row shows the title with .mp3 appended, keeping its space, while the stored file
        // name drops the space.
        assertEquals("Sea Breeze.mp3", ((TextView) row.itemView.findViewById(R.id.tv_musicname)).getText().toString());

        row.itemView.findViewById(R.id.rl_main).performClick();
        Dialog premium = Screens.latestDialog();
        assertNotNull("premium dialog", premium);
        // Accepting the premium dialog starts the download. The test then waits up to 20 s of real
        // time, running the main looper, until the pause icon shows that playback began.
        premium.findViewById(R.id.bt_yes).performClick();

        File track = new File(SWAGlob.getOnlineMusicPath(audio), "SeaBreeze.mp3");
        assertTrue("downloaded and playing", Screens.waitFor(
                () -> audio.iv_music_pause.getVisibility() == View.VISIBLE, 20000));
        // takeRequest() returns the request the server received, confirming the asset path was
        // fetched. The stored file must equal the served bytes exactly.
        assertEquals("/music/sea.mp3", server.takeRequest().getPath());
        assertArrayEquals(mp3, Files.readAllBytes(track.toPath()));
        // The latest dialog is now the download dialog. It must name the file, show 100%, and
        // already be dismissed.
        Dialog download = ShadowDialog.getLatestDialog();
        assertEquals("SeaBreeze.mp3", ((TextView) download.findViewById(R.id.tv_effect_name)).getText().toString());
        assertEquals("100%", ((TextView) download.findViewById(R.id.download_progress)).getText().toString());
        assertFalse("download dialog closed", download.isShowing());

        audio.findViewById(R.id.card_add_music).performClick();
        Intent toCrop = Screens.nextStarted();
        assertEquals(CropAudioActivitySWA.class.getName(), toCrop.getComponent().getClassName());
        // "pos" must be the absolute path of the downloaded file, and "name" its space-free name.
        assertEquals(track.getAbsolutePath(), toCrop.getStringExtra("pos"));
        assertEquals("SeaBreeze.mp3", toCrop.getStringExtra("name"));
    }

    @Test
    public void aFailedDownloadClosesItsDialog() throws Exception {
        // Only a 404 is queued. The assets_size of 1000 just fills the entry, because no bytes are
        // served.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        String json = "{\"flag\":\"true\",\"message\":\"ok\",\"data\":[{\"id\":1,\"title\":\"Night Rain\",\"assets\":\""
                + server.url("/music/rain.mp3") + "\",\"assets_size\":1000,\"duration\":\"00:03\"}]}";
        Screens.app().getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit()
                .putString("MusicDate", new SimpleDateFormat("yyyy/MM/dd").format(new Date()))
                .putString("MusicRes", json).commit();

        AudioActivitySWA audio = Screens.launch(AudioActivitySWA.class);
        RecyclerView list = audio.onlineMusicFragment.getView().findViewById(R.id.gridview);
        Screens.idle(300);
        // The row is used without a null check, so a missing row fails here with a
        // NullPointerException.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_main).performClick();
        Screens.latestDialog().findViewById(R.id.bt_yes).performClick();

        // The test waits first for the request to reach the server, then for the download dialog
        // to close within 10 s. No file may be left under the failed name.
        assertTrue("download asked", Screens.waitFor(() -> server.getRequestCount() > 0, 20000));
        Dialog download = ShadowDialog.getLatestDialog();
        assertEquals("NightRain.mp3", ((TextView) download.findViewById(R.id.tv_effect_name)).getText().toString());
        assertTrue("download dialog closed", Screens.waitFor(() -> !download.isShowing(), 10000));
        assertFalse(new File(SWAGlob.getOnlineMusicPath(audio), "NightRain.mp3").exists());
    }
}
