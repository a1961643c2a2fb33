package com.melranex.pipvideoslites.Sticker_swa;

/**
 * Tag of a sticker view. pos equals the pos of the sticker's SWAStickerData, which the delete
 * handle matches to drop the entry from UtilsSWA.clgstickerviewsList. The text argument (always
 * "" from the editor) is not kept.
 */
public class SWAClgTagView {

    /**
     * The field is final, so the key the delete handle matches cannot change once the view is
     * tagged.
     */
    private final int pos;

    public SWAClgTagView(int pos, String text) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
