package com.melranex.pipvideoslites.Model_swa;

/**
 * A sticker pack of the store list. type is "data" for a pack and "ad" for a native-ad row; it
 * is never null, because the store adapter reads it for every row.
 */
public class DownlaodStickerSWA {

    private String name;
    private String icon;
    private String zip;
    private int zipSize;
    /**
     * Defaults to "data", so rows built by either constructor have a non-null type.
     */
    private String type = "data";

    public DownlaodStickerSWA() {
    }

    public DownlaodStickerSWA(String name, String icon, String zip, int zipSize) {
        this.name = name;
        this.icon = icon;
        this.zip = zip;
        this.zipSize = zipSize;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getZip() {
        return zip;
    }

    public int getZipSize() {
        return zipSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
