package com.melranex.pipvideoslites.Music_swa;

import java.util.Date;

/**
 * One row of the file manager tab (Fragment_FileselectAudioSWA): a folder, or an .mp3/.wav file.
 * The list shows only the name and opens the path; the other constructor values are not kept.
 */
public class SWAFileItem {
    private final String name;
    private final String pathFile;
    private final boolean isFile;
    private final boolean isDirectory;

    public SWAFileItem(String name, String pathFile, String dateModified, boolean isFile, boolean isDirectory,
                       boolean selected, long size, Date date, boolean isHidden) {
        this.name = name;
        this.pathFile = pathFile;
        // isFile and isDirectory are stored as given and never checked against each other or the
        // path.
        this.isFile = isFile;
        this.isDirectory = isDirectory;
    }

    public String getName() {
        return name;
    }

    public String getPathFile() {
        return pathFile;
    }

    public boolean isFile() {
        return isFile;
    }

    public boolean isDirectory() {
        return isDirectory;
    }
}
