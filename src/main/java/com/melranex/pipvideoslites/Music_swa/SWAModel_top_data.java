package com.melranex.pipvideoslites.Music_swa;

/** One crumb of the file manager's path bar: the folder name shown and the folder it opens. */
public class SWAModel_top_data {
    private final String name;
    private final String pathFile;

    /**
     * Both values are stored unchecked, so a null reaches the getters unchanged.
     */
    public SWAModel_top_data(String name, String pathFile) {
        this.name = name;
        this.pathFile = pathFile;
    }

    public String getName() {
        return name;
    }

    public String getPathFile() {
        return pathFile;
    }
}
