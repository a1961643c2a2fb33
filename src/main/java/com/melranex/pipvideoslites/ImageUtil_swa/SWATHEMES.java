package com.melranex.pipvideoslites.ImageUtil_swa;

import com.melranex.pipvideoslites.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Slideshow themes. The name is the theme's folder and key; a name containing "SPD" makes
 * ImageCreatorServiceSWA composite the masks with DST_OUT.
 */
public enum SWATHEMES {
    /**
     * The only theme; it uses every effect in declaration order.
     */
    ALL_SPD(R.raw.theme_music, FinalMaskBitmap3DSWA.EFFECTSWA.values());

    private final int music;
    private final ArrayList<FinalMaskBitmap3DSWA.EFFECTSWA> effects;

    SWATHEMES(int music, FinalMaskBitmap3DSWA.EFFECTSWA... effects) {
        this.music = music;
        // Copied into a list, but getTheme returns that list itself, so a caller's changes stay in
        // the theme.
        this.effects = new ArrayList<>(Arrays.asList(effects));
    }

    /**
     * The transitions used in turn between consecutive images.
     */
    public ArrayList<FinalMaskBitmap3DSWA.EFFECTSWA> getTheme() {
        return effects;
    }

    /**
     * The raw resource played when the user has not picked music.
     */
    public int getThemeMusic() {
        return music;
    }
}
