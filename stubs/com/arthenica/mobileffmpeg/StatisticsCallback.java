// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.StatisticsCallback (the library is
// served by no registry): receives the progress ffmpeg reports while a command runs.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {

    void apply(Statistics newStatistics);
}
