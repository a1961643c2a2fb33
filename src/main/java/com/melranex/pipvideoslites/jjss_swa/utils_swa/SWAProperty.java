/*
 * Pairs a name with a seek value, both public strings set by the constructor.
 */
package com.melranex.pipvideoslites.jjss_swa.utils_swa;

class SWAProperty {

    public String name, seek_value;

    public SWAProperty(String name, String seek_value) {
        super();
        this.name = name;
        this.seek_value = seek_value;
    }

}
