// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Statistics (the library is served by
// no registry): the progress of the running command, read from the "time=" ffmpeg prints.
package com.arthenica.mobileffmpeg;

/**
 * Only the time is kept in this stub; mobile-ffmpeg's Statistics also reports frame number, fps,
 * size, bitrate and speed.
 */
public class Statistics {

    private int time;

    Statistics() {
    }

    void setTime(int time) {
        this.time = time;
    }

    /**
     * Processed duration in milliseconds.
     */
    public int getTime() {
        return time;
    }
}
