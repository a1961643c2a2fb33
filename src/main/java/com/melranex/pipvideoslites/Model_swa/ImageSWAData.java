package com.melranex.pipvideoslites.Model_swa;

/**
 * One device photo. count is the gallery's pick counter for it; imageCount is how many times it
 * sits in the app's selection (kept by MySWAApplication).
 */
public class ImageSWAData {

    public String imagePath;
    /**
     * Starts at 0 for a photo that is not in the selection.
     */
    public int imageCount = 0;
    private boolean selected;
    private int count;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void countadd() {
        count++;
    }

    public void countremove() {
        // Not floored at 0, so each call should match an earlier countadd.
        count--;
    }
}
