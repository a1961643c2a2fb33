package com.melranex.pipvideoslites.Util_swa;

/**
 * Element type of SWAConstant.aldata. No code reads or writes its members, so it has none.
 */
public class SongSWA {
}
