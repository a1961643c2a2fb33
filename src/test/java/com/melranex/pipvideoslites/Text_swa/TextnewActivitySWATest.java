/*
 * Robolectric tests of the text sticker screen. One test types text, clears the static
 * bmap_text_new, presses OK, and after the screen finishes counts pixels with alpha above 128 in
 * the bitmap left in that field. The other presses OK with no text and expects a toast and an open
 * screen. Because the bitmap is handed over through a static field, it is reset before the click,
 * so only a bitmap made by this press can pass.
 */
package com.melranex.pipvideoslites.Text_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The text sticker screen draws the typed text into the bitmap the editor takes over. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextnewActivitySWATest {

    @Test
    public void okDrawsTheTypedTextIntoTheStickerBitmap() throws Exception {
        TextnewActivitySWA activity = Screens.launch(TextnewActivitySWA.class);
        ((EditText) activity.findViewById(R.id.edText)).setText("Hello PIP");
        // Half a second of fake time lets work posted by the text change run before OK is pressed.
        Screens.idle(500);
        TextnewActivitySWA.bmap_text_new = null;
        activity.findViewById(R.id.imgTextOk).performClick();
        // Closing passes through an ad step first, so the test waits up to 15 s of real time while
        // running the main looper.
        assertTrue("closes after the ad step", Screens.waitFor(activity::isFinishing, 15000));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        Bitmap text = TextnewActivitySWA.bmap_text_new;
        assertNotNull(text);
        // Counts the mostly opaque pixels over the whole bitmap. More than 200 of them shows that
        // text was drawn and the bitmap is not left blank.
        int inked = 0;
        for (int x = 0; x < text.getWidth(); x++) {
            for (int y = 0; y < text.getHeight(); y++) {
                if (Color.alpha(text.getPixel(x, y)) > 128) inked++;
            }
        }
        assertTrue("text pixels drawn: " + inked, inked > 200);
    }

    @Test
    public void emptyTextIsRefused() {
        TextnewActivitySWA activity = Screens.launch(TextnewActivitySWA.class);
        activity.findViewById(R.id.imgTextOk).performClick();
        // One second of fake time lets the toast post. The screen must stay open.
        Screens.idle(1000);
        assertEquals("Please Enter Some Text", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
