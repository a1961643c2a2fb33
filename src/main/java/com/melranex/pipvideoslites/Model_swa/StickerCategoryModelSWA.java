package com.melranex.pipvideoslites.Model_swa;

/**
 * A sticker category of the editor: the path of its thumb.png and whether it is the shown one.
 */
public class StickerCategoryModelSWA {

    /**
     * The path never changes; only the selection flag does.
     */
    private final String path;
    private boolean selected;

    public StickerCategoryModelSWA(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
