package com.melranex.pipvideoslites.Model_swa;

import java.util.ArrayList;

/**
 * A photo folder (its absolute path) and the photos found in it.
 */
public class SWAFolderData {

    private String folderName;
    /**
     * Stays null until setImageData is called.
     */
    private ArrayList<ImageSWAData> imageData;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<ImageSWAData> getImageData() {
        return imageData;
    }

    public void setImageData(ArrayList<ImageSWAData> imageData) {
        this.imageData = imageData;
    }
}
