package com.melranex.pipvideoslites.helperr_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Arrange: after a drag, getmItems() - which ArrangeActivitySWA stores as alpath and crops
 * in that order - reports the photos in their new on-screen order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecyclerListAdapterSWATest {

    @Test
    public void getmItemsReportsTheOrderAfterMoves() {
        // Four paths in pick order; the adapter is given this very list, not a copy.
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg", "d.jpg"));
        RecyclerListAdapterSWA adapter = new RecyclerListAdapterSWA(RuntimeEnvironment.getApplication(), viewHolder -> { }, picked);

        // Moving 0 to 2 takes "a" out and reinserts it at index 2, so b and c shift left.
        adapter.onItemMove(0, 2);
        assertEquals(Arrays.asList("b.jpg", "c.jpg", "a.jpg", "d.jpg"), adapter.getmItems());

        // Moving 3 to 0 puts "d" in front and shifts the other three right.
        adapter.onItemMove(3, 0);
        assertEquals(Arrays.asList("d.jpg", "b.jpg", "c.jpg", "a.jpg"), adapter.getmItems());
        // The activity's alpath is the same list, so it follows the moves too.
        assertSame(picked, adapter.getmItems());
        // Moves only reorder, so the count stays 4.
        assertEquals(4, adapter.getItemCount());
    }
}
