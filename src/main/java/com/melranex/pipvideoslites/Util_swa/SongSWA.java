package com.melranex.pipvideoslites.Util_swa;

/**
 * Element type of SWAConstant.songs. No code reads or writes its members, so it has none.
 */
public class SongSWA {
}
