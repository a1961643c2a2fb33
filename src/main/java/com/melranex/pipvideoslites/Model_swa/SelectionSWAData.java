/*
 * Mutable holder that pairs a folder index and a file index with a file path. The constructor sets
 * all three values, and each has a plain getter and setter. Nothing here checks that the indices
 * are in range or that the path is non-null.
 */
package com.melranex.pipvideoslites.Model_swa;

public class SelectionSWAData {

    int folderIndex;
    int fileIndex;
    String filepath;

    public SelectionSWAData(int folderIndex, int fileIndex, String filepath) {
        this.folderIndex = folderIndex;
        this.fileIndex = fileIndex;
        this.filepath = filepath;
    }

    public int getFolderIndex() {
        return folderIndex;
    }

    public void setFolderIndex(int folderIndex) {
        this.folderIndex = folderIndex;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
