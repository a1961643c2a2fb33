/*
 * Robolectric tests of the music picker opened from the video editor. Songs come either from a
 * fake media store row backed by a real ffmpeg-made MP3, or from files placed under the external
 * storage root. Each test clicks rows, the play/pause button and the add card, then reads the
 * Intent the picker starts for the cutter. The first test runs the whole chain editor → picker →
 * cutter → picker → editor: it launches each started Intent with Screens.launch and hands each
 * result back with receiveResult, because activities built this way do not pass results on by
 * themselves. The selected photos and the cut music travel through the MySWAApplication singleton,
 * which the tests read directly.
 */
package com.melranex.pipvideoslites.Music_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melranex.pipvideoslites.Activity_swa.EditVideoActivitySWA;
import com.melranex.pipvideoslites.Model_swa.ImageSWAData;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Music picked in the editor from the device's songs or its storage, cut, and used by the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioActivitySWATest {

    /**
     * Holds the ffmpeg-made tones, so each test gets fresh files that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs before every test, ahead of any activity. It gives each data source a 4000 ms length
     * and no preparation delay, which matches the 4 s tones and the DURATION stored by song().
     */
    @Before
    public void players() {
        // Robolectric's MediaPlayer plays any source it is told the length of.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    /**
     * Encodes a 4 s, 440 Hz sine as MP3 with the ffmpeg binary at /usr/bin. Screens.run fails the
     * test on a non-zero exit, so a broken encode stops the test here rather than leaving an empty
     * file; -y lets a repeated name overwrite.
     */
    private File tone(String name) throws Exception {
        File f = new File(tmp.getRoot(), name);
        Screens.run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=4", "-c:a", "libmp3lame", f.getPath());
        return f;
    }

    /** A song as the system's media store holds it: a row in MediaStore.Audio and its file. */
    private File song(String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        values.put(MediaStore.Audio.Media.DURATION, 4000);
        // The insert goes to whatever provider is registered for MediaStore.AUTHORITY, so callers
        // must first call Robolectric.setupContentProvider, as every caller of song() here does.
        Uri song = Screens.app().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        // The values set no file path, so the DATA column of the inserted row is read back to
        // learn where the provider expects the song's bytes.
        try (Cursor c = Screens.app().getContentResolver().query(song, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            file = new File(c.getString(0));
        }
        // The folder in DATA may not exist yet, and Files.copy needs it. Files.copy also throws if
        // the target already exists, so each song name can be used only once per test.
        file.getParentFile().mkdirs();
        Files.copy(tone(name).toPath(), file.toPath());
        return file;
    }

    /**
     * Waits up to 10 s of real time, running the main looper, until the adapter holds more than
     * position items; the extra 300 ms of fake time lets the list lay the row out. The result of
     * waitFor is ignored, so after a timeout this can still return null, which the first test
     * asserts against and the others hit on their next call.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 10000);
        Screens.idle(300);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The cast assumes the id names a TextView inside the row's item view.
     */
    private static String name(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void deviceSongIsCutAndPlayedByTheEditor() throws Exception {
        // Registers Robolectric's fake media provider for the MediaStore authority, so song() can
        // insert a row and the picker's query can find it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        File file = song("Morning.mp3");

        // The same one-colour JPEG is added twice, so the editor starts with two selected images.
        ImageSWAData photo = new ImageSWAData();
        photo.setImagePath(Screens.jpeg(Screens.app().getCacheDir(), "photo.jpg", Color.CYAN, 64, 64).getPath());
        MySWAApplication.getInstance().addSelectedImage(photo);
        MySWAApplication.getInstance().addSelectedImage(photo);
        EditVideoActivitySWA editor = Screens.launch(EditVideoActivitySWA.class);
        // The musicLL click must start the picker. The Intent is only recorded, so nextStarted()
        // takes it and Screens.launch builds the picker from it.
        editor.findViewById(R.id.musicLL).performClick();
        Intent request = Screens.nextStarted();
        assertEquals(AudioActivitySWA.class.getName(), request.getComponent().getClassName());
        AudioActivitySWA audio = Screens.launch(request);
        ((TabLayout) audio.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 holds the device-songs fragment, and its gridview lists the media store rows.
        RecyclerView songs = audio.fragment_selectAudio.getView().findViewById(R.id.gridview);
        RecyclerView.ViewHolder row = row(songs, 0);
        assertNotNull("the device song is listed", row);
        // startsWith lets the row show more than the display name. The first argument makes a
        // failure print the text actually shown.
        assertTrue(name(row, R.id.tv_musicname), name(row, R.id.tv_musicname).startsWith("Morning"));

        // A row click starts playback and shows the activity's pause icon. The row's playpauese
        // button then toggles between the play and pause icons; the row is fetched again before
        // each click because a rebind can replace the holder.
        row.itemView.findViewById(R.id.rl_main).performClick();
        assertEquals("playing", View.VISIBLE, audio.iv_music_pause.getVisibility());
        row(songs, 0).itemView.findViewById(R.id.playpauese).performClick();
        assertEquals("paused", View.VISIBLE, audio.iv_play.getVisibility());
        row(songs, 0).itemView.findViewById(R.id.playpauese).performClick();
        assertEquals("playing again", View.VISIBLE, audio.iv_music_pause.getVisibility());
        // The add card hands the chosen song to the cutter: "pos" must be the path the provider
        // gave in DATA, and "name" that path's file name.
        audio.findViewById(R.id.card_add_music).performClick();
        Intent toCrop = Screens.nextStarted();
        assertEquals(CropAudioActivitySWA.class.getName(), toCrop.getComponent().getClassName());
        String path = toCrop.getStringExtra("pos");
        assertEquals(file.getPath(), path);
        assertEquals(new File(path).getName(), toCrop.getStringExtra("name"));

        // Saving in the cutter finishes asynchronously, so the test waits up to 60 s of real time.
        // The cutter's result is then passed to the picker by hand.
        CropAudioActivitySWA crop = Screens.launch(toCrop);
        crop.findViewById(R.id.btnsaveData).performClick();
        assertTrue("cut saved", Screens.waitFor(crop::isFinishing, 60000));
        shadowOf(audio).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // After a successful cut the picker must finish at once with RESULT_OK and result=true.
        assertTrue(audio.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(audio).getResultCode());
        assertTrue(shadowOf(audio).getResultIntent().getBooleanExtra("result", false));

        // The editor gets the picker's result under its original request, then reads the pick from
        // the singleton. track_data must be an existing file other than the source path, and
        // isFromSdCardAudio must be set.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(audio).getResultIntent());
        String cut = MySWAApplication.getInstance().getMusicData().track_data;
        assertTrue(cut, new File(cut).isFile() && !cut.equals(path));
        assertTrue(MySWAApplication.getInstance().isFromSdCardAudio);
        // mPlayer is read from the editor by reflection. Its shadow's data source must equal the
        // cut path parsed as a Uri, in the form DataSource.toDataSource builds for it.
        MediaPlayer player = ReflectionHelpers.getField(editor, "mPlayer");
        assertEquals(DataSource.toDataSource(editor, Uri.parse(cut)), shadowOf(player).getDataSource());
        // Six seconds of fake time run past the 4 s length the players report, so delayed
        // main-thread work in the editor has run before the pick is checked again.
        Screens.idle(6000);
        assertEquals("the editor's later reset keeps the pick", cut, MySWAApplication.getInstance().getMusicData().track_data);
    }

    @Test
    public void fileManagerBrowsesFromTheStorageRootAndLeavesThere() throws Exception {
        // Screens.storage() makes the public-folder root the storage root, so this Music folder
        // sits beside DCIM.
        File music = new File(Screens.storage(), "Music");
        music.mkdirs();
        File song = new File(music, "tone.mp3");
        Files.copy(tone("t.mp3").toPath(), song.toPath());
        // A one-byte text file beside the MP3. Music must then list exactly one item, so the
        // picker shows only the audio file.
        Files.write(new File(music, "notes.txt").toPath(), new byte[]{1});

        AudioActivitySWA audio = Screens.launch(AudioActivitySWA.class);
        ((TabLayout) audio.findViewById(R.id.tabs)).getTabAt(2).select();
        View page = audio.fragment_fileselectAudio.getView();
        RecyclerView files = page.findViewById(R.id.mlist);
        RecyclerView crumbs = page.findViewById(R.id.ll_listview_top);
        assertEquals("DCIM", name(row(files, 0), R.id.txt_name_folderr)); // the app's output folder
        assertEquals("Music", name(row(files, 1), R.id.txt_name_folderr));
        // Opening Music replaces the list with its contents. The breadcrumb list grows to "root"
        // then "Music".
        row(files, 1).itemView.findViewById(R.id.rl_main_folder).performClick();
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals("tone.mp3", name(row(files, 0), R.id.txt_name_folderr));
        assertEquals("root", name(row(crumbs, 0), R.id.tv_top));
        assertEquals("Music", name(row(crumbs, 1), R.id.tv_top));

        // Clicking a file row plays it, as with a device song, and makes it the pick for the add
        // card.
        row(files, 0).itemView.findViewById(R.id.rl_main_folder).performClick();
        assertEquals("playing", View.VISIBLE, audio.iv_music_pause.getVisibility());
        audio.findViewById(R.id.card_add_music).performClick();
        Intent toCrop = Screens.nextStarted();
        assertEquals(CropAudioActivitySWA.class.getName(), toCrop.getComponent().getClassName());
        assertEquals(song.getPath(), toCrop.getStringExtra("pos"));
        assertEquals("tone.mp3", toCrop.getStringExtra("name"));

        // The "root" crumb and back both stop at the storage root; back there leaves with no pick.
        row(crumbs, 0).itemView.findViewById(R.id.tv_top).performClick();
        assertEquals("Music", name(row(files, 1), R.id.txt_name_folderr));
        // Opens Music again. One back press returns to the root list and keeps the screen open; a
        // second back press at the root finishes it.
        row(files, 1).itemView.findViewById(R.id.rl_main_folder).performClick();
        audio.onBackPressed();
        assertEquals("Music", name(row(files, 1), R.id.txt_name_folderr));
        assertFalse(audio.isFinishing());
        audio.onBackPressed();
        assertTrue(audio.isFinishing());
        // Leaving without a pick still reports RESULT_OK, but with result=false. The default of
        // true passed to getBooleanExtra makes a missing extra fail the check.
        assertEquals(Activity.RESULT_OK, shadowOf(audio).getResultCode());
        assertFalse(shadowOf(audio).getResultIntent().getBooleanExtra("result", true));
    }

    @Test
    public void pickingAnotherSongUnmarksTheFirst() throws Exception {
        // Two rows are inserted, One at position 0 and Two at position 1.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        song("One.mp3");
        song("Two.mp3");
        AudioActivitySWA audio = Screens.launch(AudioActivitySWA.class);
        ((TabLayout) audio.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView songs = audio.fragment_selectAudio.getView().findViewById(R.id.gridview);
        row(songs, 0).itemView.findViewById(R.id.rl_main).performClick();
        row(songs, 1).itemView.findViewById(R.id.rl_main).performClick();
        // The first row is fetched again after the second click so its rebound state is seen. The
        // unmarked row shows iv_music with iv_play gone, while the newly picked row shows iv_play.
        View first = row(songs, 0).itemView;
        assertEquals("first song unmarked", View.VISIBLE, first.findViewById(R.id.iv_music).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.iv_play).getVisibility());
        assertEquals("second song marked", View.VISIBLE, row(songs, 1).itemView.findViewById(R.id.iv_play).getVisibility());
    }

    @Test
    public void songListWorksAfterTheScreenIsRecreated() throws Exception {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        File file = song("Evening.mp3");
        // A controller is built directly, not through Screens.launch, because recreate() needs it.
        // Screens.app() still sets the storage root first.
        ActivityController<AudioActivitySWA> controller = Robolectric.buildActivity(AudioActivitySWA.class,
                new Intent(Screens.app(), AudioActivitySWA.class)).setup();
        ((TabLayout) controller.get().findViewById(R.id.tabs)).getTabAt(1).select();
        // After recreate, the songs page is looked up by class in the new activity's fragment
        // manager instead of through its field. If several match, the last wins; if none does,
        // songsPage stays null and the next step throws.
        AudioActivitySWA audio = controller.recreate().get(); // as on rotation
        Fragment songsPage = null;
        for (Fragment f : audio.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_selectAudioSWA) songsPage = f;
        }
        RecyclerView songs = songsPage.getView().findViewById(R.id.gridview);
        row(songs, 0).itemView.findViewById(R.id.rl_main).performClick();
        // Playback and the add card must work from the restored page, with "pos" still the
        // provider's path for the song.
        assertEquals("playing", View.VISIBLE, audio.iv_music_pause.getVisibility());
        audio.findViewById(R.id.card_add_music).performClick();
        assertEquals(file.getPath(), Screens.nextStarted().getStringExtra("pos"));
    }

    @Test
    public void addWithoutASelectionAsksForAFile() {
        // No tab is changed and no row is clicked, so nothing is picked.
        AudioActivitySWA audio = Screens.launch(AudioActivitySWA.class);
        audio.findViewById(R.id.card_add_music).performClick();
        assertEquals("Please Select Audio File", ShadowToast.getTextOfLatestToast());
        // nextStarted() returns null when no Intent was recorded, so this proves the cutter was
        // not started.
        assertNull(Screens.nextStarted());
    }
}
