/*
 * Holds a path and an availability flag for one item.
 */
package com.melranex.pipvideoslites.Sticker_swa;

public class SWAHsItem {

    public String path;
    public boolean isAvailable;

    public SWAHsItem(String path, boolean isAvailable) {
        this.path = path;
        this.isAvailable = isAvailable;
    }

}
