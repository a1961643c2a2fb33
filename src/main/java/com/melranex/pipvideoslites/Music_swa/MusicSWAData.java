package com.melranex.pipvideoslites.Music_swa;

/**
 * The music track of the video: its file path, its length in milliseconds (0 while unknown) and
 * its title.
 */
public class MusicSWAData {

    /**
     * The file path; the waveform and cutter open the track from it.
     */
    public String track_data;
    public long track_duration;
    public String track_Title;

    /**
     * Same value as the public field, which callers may also set directly.
     */
    public String getTrack_data() {
        return track_data;
    }
}
