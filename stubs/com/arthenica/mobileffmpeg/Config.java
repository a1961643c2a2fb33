// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config (the library is served by no
// registry): return codes, the log tag and the statistics callback of the stand-in FFmpeg.
package com.arthenica.mobileffmpeg;

public class Config {

    public static final String TAG = "mobile-ffmpeg";

    public static final int RETURN_CODE_SUCCESS = 0;

    public static final int RETURN_CODE_CANCEL = 255;

    private static StatisticsCallback statisticsCallbackFunction;

    private static Statistics lastReceivedStatistics = new Statistics();

    private Config() {
    }

    /**
     * Sets the callback that receives statistics while a command runs; null removes it.
     */
    public static void enableStatisticsCallback(final StatisticsCallback statisticsCallback) {
        statisticsCallbackFunction = statisticsCallback;
    }

    /**
     * Forgets the statistics of the previous command.
     */
    public static void resetStatistics() {
        lastReceivedStatistics = new Statistics();
    }

    /**
     * Called by FFmpeg for every "time=" ffmpeg reports.
     */
    static void statistics(final int time) {
        lastReceivedStatistics.setTime(time);
        if (statisticsCallbackFunction != null) {
            statisticsCallbackFunction.apply(lastReceivedStatistics);
        }
    }
}
