/*
 * Pairs a sticker view with the pos value used to find and remove it.
 */
package com.melranex.pipvideoslites.Sticker_swa;

public class SWAStickerData {

    public SWAClgSingleFingerView singlefview;
    public int pos;

    public SWAStickerData(SWAClgSingleFingerView singlefview, int pos) {
        this.singlefview = singlefview;
        this.pos = pos;
    }
}
