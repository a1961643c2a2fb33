/*
 * Plain data holder for one online music entry, filled field by field.
 */
package com.melranex.pipvideoslites.Model_swa;

public class SWAOnlineMusic {

    public int id;
    public String type, title, assets;
    
    public int assets_size;
    public String duration;

    public SWAOnlineMusic() {
    }
}
