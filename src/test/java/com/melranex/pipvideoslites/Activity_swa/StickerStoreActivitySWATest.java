/*
 * Tests the sticker store path from the editor's sticker tab to a downloaded pack. storePack zips
 * three PNGs and serves them, with a thumbnail, from MockWebServer. It also seeds today's cached
 * store reply in the "USER_PREF" preferences, pointing at that server. The editor opens the store
 * for result, and picking a row and confirming the dialog downloads and unpacks the zip. The store
 * then returns the pack name, and the editor shows the pack's stickers. wifi decides whether the
 * store may be opened at all.
 */
package com.melranex.pipvideoslites.Activity_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melranex.pipvideoslites.Model_swa.ImageSWAData;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;
import com.melranex.pipvideoslites.Util_swa.SWAGlob;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The editor's "more" button, the sticker store, a pack downloaded and unzipped, back to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerStoreActivitySWATest {

    /**
     * A new server for each test, since JUnit makes a new instance per test; storePack starts it
     * and stop shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * An 8x8 PNG of one solid colour.
     */
    private static byte[] png(int color) {
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Stores a fresh sticker reply, as the store itself keeps it, listing one pack served by the mock server. */
    private void storePack(String title) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(zip)) {
            String[] names = {"thumb.png", "s1.png", "s2.png"};
            int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
            for (int i = 0; i < names.length; i++) {
                // Entries sit in a "pack/" folder inside the archive, yet the test expects them
                // directly in the pack's own directory.
                zos.putNextEntry(new ZipEntry("pack/" + names[i]));
                zos.write(png(colors[i]));
                zos.closeEntry();
            }
        }
        byte[] thumb = png(Color.RED);
        // Answers "/pack.zip" with the archive and every other path with the red thumbnail PNG.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(
                        request.getPath().equals("/pack.zip") ? zip.toByteArray() : thumb));
            }
        });
        server.start();
        // The title is pasted in unescaped, so it must not contain quotes. assets_size is the
        // archive's exact byte length.
        String json = "{\"flag\":true,\"data\":[{\"title\":\"" + title + "\",\"thumbnail\":\""
                + server.url("/thumb.png") + "\",\"assets\":\"" + server.url("/pack.zip")
                + "\",\"assets_size\":" + zip.size() + "}]}";
        // Dated today in yyyy/MM/dd and committed synchronously, so the store finds a fresh cached
        // reply as soon as it launches.
        Screens.app().getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit()
                .putString("StickerDate", new SimpleDateFormat("yyyy/MM/dd").format(new Date()))
                .putString("StickerResponse", json).commit();
    }

    private static void wifi(boolean on) {
        ConnectivityManager cm = Screens.app().getSystemService(ConnectivityManager.class);
        // Both cases report a connected network; only the type differs, wifi or mobile.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /** The editor with two photos and its sticker tab open. */
    private static EditVideoActivitySWA editor() throws Exception {
        for (int i = 0; i < 2; i++) {
            ImageSWAData d = new ImageSWAData();
            // Both entries point at the same file, rewritten on the second pass.
            d.setImagePath(Screens.jpeg(Screens.app().getCacheDir(), "photo.jpg", Color.YELLOW, 64, 64).getAbsolutePath());
            MySWAApplication.getInstance().addSelectedImage(d);
        }
        EditVideoActivitySWA editor = Screens.launch(EditVideoActivitySWA.class);
        // Opens the sticker tab, where the "more" button lives.
        editor.findViewById(R.id.stickerLL).performClick();
        return editor;
    }

    @Test
    public void downloadsPackAndEditorSelectsIt() throws Exception {
        storePack("Cute Pack");
        wifi(true);
        EditVideoActivitySWA editor = editor();
        editor.findViewById(R.id.stickerMore).performClick();

        // A one-slot array, so the lambda can hand back the intent it polled.
        ShadowActivity.IntentForResult[] toStore = new ShadowActivity.IntentForResult[1];
        assertTrue("store opened", Screens.waitFor(
                () -> (toStore[0] = shadowOf(editor).getNextStartedActivityForResult()) != null, 20000));
        // The editor must ask for the store with request code 444, which it matches when the
        // result comes back.
        assertEquals(444, toStore[0].requestCode);
        // Started intents are only recorded, so the store is launched from the captured one.
        StickerStoreActivitySWA store = Screens.launch(toStore[0].intent);
        RecyclerView list = store.findViewById(R.id.storeRecyclerview);
        Screens.idle(500);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the pack is listed", row);
        assertEquals("Cute Pack", ((TextView) row.itemView.findViewById(R.id.stickerName)).getText().toString());

        // The row opens a confirmation dialog first; its yes button starts the download.
        row.itemView.performClick();
        Dialog premium = Screens.latestDialog();
        assertNotNull("premium dialog", premium);
        premium.findViewById(R.id.bt_yes).performClick();
        assertTrue("store finished after the download", Screens.waitFor(store::isFinishing, 30000));

        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        Intent result = shadowOf(store).getResultIntent();
        // The returned name is the title without its space: "Cute Pack" becomes "CutePack".
        assertEquals("CutePack", result.getStringExtra("result"));
        File pack = new File(SWAGlob.getStickerPath(store) + "CutePack");
        assertTrue(new File(pack, "thumb.png").isFile());
        assertTrue(new File(pack, "s1.png").isFile());
        assertTrue(new File(pack, "s2.png").isFile());
        // The downloaded archive must be deleted once unpacked.
        assertFalse("zip removed", new File(SWAGlob.getDownloadDirectoryPath(store) + "CutePack").exists());

        // Replays the result into the editor under the same request.
        shadowOf(editor).receiveResult(toStore[0].intent, Activity.RESULT_OK, result);
        RecyclerView stickers = editor.findViewById(R.id.rvselect_strickers);
        Screens.idle(500);
        assertEquals("CutePack", EditVideoActivitySWA.stickername);
        // Three PNGs are unpacked, but only two are listed, so the thumbnail is not shown as a
        // sticker.
        assertEquals("the new pack's two stickers shown", 2, stickers.getAdapter().getItemCount());
    }

    @Test
    public void aFailedDownloadClosesItsDialog() throws Exception {
        storePack("Cute Pack");
        // Replaces the dispatcher after storePack, so every request, the thumbnail included, gets
        // a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        // Launched directly; the cached reply is enough to list the pack.
        StickerStoreActivitySWA store = Screens.launch(StickerStoreActivitySWA.class);
        RecyclerView list = store.findViewById(R.id.storeRecyclerview);
        Screens.idle(500);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.latestDialog().findViewById(R.id.bt_yes).performClick();
        // The latest dialog after yes is the download progress dialog.
        Dialog download = Screens.latestDialog();
        assertTrue("download dialog closed", Screens.waitFor(() -> !download.isShowing(), 20000));
        // A failed download leaves the store open.
        assertFalse(store.isFinishing());
    }

    @Test
    public void moreStickersNeedsWifi() throws Exception {
        // Mobile data counts as no connection for the store.
        wifi(false);
        EditVideoActivitySWA editor = editor();
        editor.findViewById(R.id.stickerMore).performClick();
        assertTrue(Screens.waitFor(() -> "Please check your internet connection..".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Only a toast; the store is never started.
        assertNull("store not opened", shadowOf(editor).getNextStartedActivityForResult());
    }
}
