package com.melranex.pipvideoslites.Model_swa;

/**
 * One entry of the more-apps list read by the splash screen.
 */
public class SWAAppsModel {

    /**
     * Set once by the constructor and kept exactly as given.
     */
    public final String name, url, logo, description, rating;

    public SWAAppsModel(String name, String url, String logo, String description, String rating) {
        this.name = name;
        this.url = url;
        this.logo = logo;
        this.description = description;
        this.rating = rating;
    }
}
