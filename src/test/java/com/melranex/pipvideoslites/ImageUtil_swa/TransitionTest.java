/*
 * Checks that every 3D mask transition in ALL_SPD moves from a solid red frame to a solid blue one
 * across ANIMATED_FRAME frames. Each frame is composited the way the service does it. The video
 * size statics are set to the bitmap size before masks are made. reintRect and initBitmaps reset
 * and prepare each effect before its frames are drawn. A separate test checks that FastBlurSWA
 * blurs an edge without changing its input.
 */
package com.melranex.pipvideoslites.ImageUtil_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.melranex.pipvideoslites.Util_swa.SWAConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransitionTest {

    /**
     * Also used as the video width and height, so masks match the bitmaps.
     */
    private static final int SIZE = 240;

    /** The "SPD" branch of ImageCreatorServiceSWA.createImages, for one frame. */
    private static Bitmap composite(FinalMaskBitmap3DSWA.EFFECTSWA effect, Bitmap from, Bitmap to, int i) {
        Bitmap srcBmp = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT erases the first image where the mask is opaque. A mask pixel of alpha 255 lets
        // blue show through; alpha 0 keeps red.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Canvas srcCanvas = new Canvas(srcBmp);
        srcCanvas.drawBitmap(from, 0, 0, null);
        srcCanvas.drawBitmap(effect.getMask(from, to, i), 0, 0, paint);
        Bitmap destBmp = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas destCanvas = new Canvas(destBmp);
        destCanvas.drawBitmap(to, 0, 0, null);
        // The cut-out first image is laid over the second, so the second fills every erased area.
        destCanvas.drawBitmap(srcBmp, 0, 0, new Paint());
        return destBmp;
    }

    private static Bitmap solid(int color) {
        Bitmap b = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void everyEffectGoesFromFirstToSecondImage() {
        SWAConstant.VIDEO_WIDTH = SIZE;
        SWAConstant.VIDEO_HEIGHT = SIZE;
        Bitmap from = solid(Color.RED);
        Bitmap to = solid(Color.BLUE);
        int frames = (int) FinalMaskBitmap3DSWA.ANIMATED_FRAME;
        // Only the counts are compared: the theme lists as many effects as the enum has.
        assertEquals(SWATHEMES.ALL_SPD.getTheme().size(), FinalMaskBitmap3DSWA.EFFECTSWA.values().length);

        for (FinalMaskBitmap3DSWA.EFFECTSWA effect : SWATHEMES.ALL_SPD.getTheme()) {
            // Resets the shared mask state before each effect, so one effect's frames do not carry
            // into the next.
            FinalMaskBitmap3DSWA.reintRect();
            effect.initBitmaps(from, to);
            Bitmap previous = null;
            for (int i = 0; i < frames; i++) {
                Bitmap frame = composite(effect, from, to, i);
                assertEquals(SIZE, frame.getWidth());
                if (previous != null) {
                    // No two consecutive frames may be identical.
                    assertFalse(effect + " frame " + i + " repeats frame " + (i - 1), frame.sameAs(previous));
                }
                // The middle frame must show both colours exactly.
                if (i == frames / 2) {
                    assertTrue(effect + " middle frame mixes both images",
                            contains(frame, Color.RED) && contains(frame, Color.BLUE));
                }
                previous = frame;
            }
            // Frame 0 is composited again after the whole run, so it must still equal the first
            // image. The last frame must equal the second.
            assertTrue(effect + " starts on the first image", composite(effect, from, to, 0).sameAs(from));
            assertTrue(effect + " ends on the second image", previous.sameAs(to));
        }
    }

    /**
     * Matches exact ARGB values, so anti-aliased edge pixels never count.
     */
    private static boolean contains(Bitmap bitmap, int color) {
        int[] pixels = new int[SIZE * SIZE];
        bitmap.getPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
        for (int p : pixels) {
            if (p == color) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void blurSoftensAnEdge() {
        Bitmap b = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(Color.WHITE);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        // The left half, x 0 to 49, is black and the right half white.
        new Canvas(b).drawRect(0, 0, 50, 10, black);
        Bitmap blurred = FastBlurSWA.doBlur(null, b, 10, false);
        // The edge pixel must come out part-way grey, strictly between 60 and 200 in red.
        int mid = Color.red(blurred.getPixel(50, 5));
        assertTrue(mid > 60 && mid < 200);
        assertEquals(Color.BLACK, blurred.getPixel(0, 5));
        // With the last argument false the input must stay untouched; blurring in place would turn
        // this edge pixel grey.
        assertEquals(Color.BLACK, b.getPixel(49, 5));
    }
}
