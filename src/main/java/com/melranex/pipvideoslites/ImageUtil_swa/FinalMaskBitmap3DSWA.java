package com.melranex.pipvideoslites.ImageUtil_swa;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.melranex.pipvideoslites.Util_swa.SWAConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transition masks. A mask is a VIDEO_WIDTH x VIDEO_HEIGHT bitmap whose opaque part marks where
 * the "to" image shows. ImageCreatorServiceSWA cuts the mask out of the "from" image (DST_OUT)
 * and lays the rest over the "to" image, so frame 0 (empty mask) is the "from" image and frame
 * ANIMATED_FRAME - 1 (full mask) is the "to" image.
 */
public class FinalMaskBitmap3DSWA {

    /**
     * Frames per transition. The editor's seek bar allows ANIMATED_FRAME * 1.35 entries per
     * transition, which fits the ANIMATED_FRAME + 8 entries the service adds for each one.
     */
    public static float ANIMATED_FRAME = 22f;

    /**
     * Tiles per side for the TILES effect.
     */
    private static final int TILE_GRID = 8;

    /**
     * Order in which the TILES effect uncovers its tiles; reshuffled for every transition.
     */
    private static final List<Integer> tileOrder = new ArrayList<>();

    static {
        // Fills the order once at class load, so TILES has an order even before the first
        // reintRect().
        reintRect();
    }

    /**
     * Starts a new transition: the tiles are uncovered in a fresh random order.
     */
    public static void reintRect() {
        // Each index 0..63 appears exactly once, so the last frame covers the whole grid.
        tileOrder.clear();
        for (int i = 0; i < TILE_GRID * TILE_GRID; i++) {
            tileOrder.add(i);
        }
        Collections.shuffle(tileOrder);
    }

    /**
     * Share of the transition done at the given frame: 0 at frame 0, 1 at the last frame.
     */
    static float progress(int frame) {
        // Example with 22 frames: frame 7 gives 7 / 21 = 0.333. Frames past the last are clamped
        // to 1.
        float p = frame / (ANIMATED_FRAME - 1f);
        return Math.max(0f, Math.min(1f, p));
    }

    public enum EFFECTSWA {
        /** The second image slides in from the left edge. */
        WIPE_LEFT_RIGHT {
            @Override
            void drawMask(Canvas canvas, int w, int h, float p, Paint paint) {
                canvas.drawRect(0, 0, w * p, h, paint);
            }
        },
        /** A circle grows from the centre until it covers the corners. */
        CIRCLE_IN {
            @Override
            void drawMask(Canvas canvas, int w, int h, float p, Paint paint) {
                // Half the diagonal reaches the corners from the centre. A 720 x 1280 frame needs
                // about 734 at p = 1.
                float radius = (float) (Math.hypot(w, h) / 2.0) * p;
                canvas.drawCircle(w / 2f, h / 2f, radius, paint);
            }
        },
        /** The second image slides in from the top edge. */
        WIPE_TOP_BOTTOM {
            @Override
            void drawMask(Canvas canvas, int w, int h, float p, Paint paint) {
                canvas.drawRect(0, 0, w, h * p, paint);
            }
        },
        /** Horizontal blinds: each of eight strips fills from its top. */
        BLINDS {
            @Override
            void drawMask(Canvas canvas, int w, int h, float p, Paint paint) {
                int strips = 8;
                float stripHeight = h / (float) strips;
                for (int s = 0; s < strips; s++) {
                    float top = s * stripHeight;
                    // Each strip grows down from its own top edge; at p = 1 the strips meet.
                    canvas.drawRect(0, top, w, top + stripHeight * p, paint);
                }
            }
        },
        /** Square tiles appear one by one in the order reintRect() shuffled. */
        TILES {
            @Override
            void drawMask(Canvas canvas, int w, int h, float p, Paint paint) {
                // Example: p = 0.5 shows round(32) = 32 of the 64 tiles.
                int shown = Math.round(p * tileOrder.size());
                for (int t = 0; t < shown; t++) {
                    int tile = tileOrder.get(t);
                    int col = tile % TILE_GRID;
                    int row = tile / TILE_GRID;
                    // Multiplying before dividing makes each tile's right edge equal the next
                    // tile's left edge, so there are no gaps even when w is not a multiple of 8.
                    canvas.drawRect(col * w / TILE_GRID, row * h / TILE_GRID,
                            (col + 1) * w / TILE_GRID, (row + 1) * h / TILE_GRID, paint);
                }
            }
        };

        /**
         * Reused for every frame of this effect; the caller draws each mask before asking for the
         * next one.
         */
        private Bitmap mask;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EFFECTSWA() {
            // Opaque black, because only the mask's alpha matters when it is composited with
            // DST_OUT.
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
        }

        abstract void drawMask(Canvas canvas, int w, int h, float p, Paint paint);

        /**
         * Prepares the mask buffer for a transition between the two images.
         */
        public void initBitmaps(Bitmap from, Bitmap to) {
            int w = SWAConstant.VIDEO_WIDTH;
            int h = SWAConstant.VIDEO_HEIGHT;
            // A new buffer is made only when none exists, the old one was recycled, or the video
            // size changed; from and to play no part in this.
            if (mask == null || mask.isRecycled() || mask.getWidth() != w || mask.getHeight() != h) {
                mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
        }

        /**
         * Returns frame {@code frame} (0 .. ANIMATED_FRAME - 1) of this transition's mask.
         */
        public Bitmap getMask(Bitmap from, Bitmap to, int frame) {
            initBitmaps(from, to);
            // The buffer still holds the previous frame, so it is cleared first.
            mask.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(mask);
            float p = progress(frame);
            // The last frame is filled whole, so no anti-aliased edge or rounded strip leaves any
            // of the "from" image.
            if (p >= 1f) {
                canvas.drawColor(Color.BLACK);
            } else if (p > 0f) {
                drawMask(canvas, mask.getWidth(), mask.getHeight(), p, paint);
            }
            // The same bitmap comes back on every call, and the next call overwrites it.
            return mask;
        }
    }
}
