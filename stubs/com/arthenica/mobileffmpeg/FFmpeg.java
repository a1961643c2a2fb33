// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.FFmpeg (the library is served by no
// registry): runs Debian's ffmpeg binary with the given arguments instead of the bundled native
// library. Like the library it runs synchronously, returns ffmpeg's exit code, logs ffmpeg's
// output under Config.TAG and feeds the statistics callback the "time=" ffmpeg reports.
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {

    static final String BINARY = "/usr/bin/ffmpeg";

    private static final Pattern TIME = Pattern.compile("time=(-?)(\\d+):(\\d{2}):(\\d{2})(?:\\.(\\d+))?");

    private FFmpeg() {
    }

    /**
     * Runs ffmpeg with the arguments as given and waits for it to end.
     *
     * @return 0 on success, 255 when cancelled, another value on error
     */
    public static int execute(final String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(BINARY);
        for (String argument : arguments) {
            command.add(argument);
        }
        Log.d(Config.TAG, "Running " + String.join(" ", command));
        Process process = null;
        try {
            process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectInput(new File("/dev/null"))
                    .start();
            readOutput(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            return process.waitFor();
        } catch (IOException e) {
            Log.e(Config.TAG, "Cannot run " + BINARY, e);
            // This stub returns 1 when the binary cannot be started; the library runs bundled
            // native code instead of a process.
            return 1;
        } catch (InterruptedException e) {
            // Cancelling here only comes from interrupting the calling thread; the library also
            // offers FFmpeg.cancel(), which this stub lacks.
            process.destroy();
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        }
    }

    /**
     * Splits the command on spaces, as the library does, and runs it. Text in single or double
     * quotes stays one argument and loses its quotes; a quote after a backslash is kept as is.
     */
    public static int execute(final String command) {
        return execute(parseArguments(command));
    }

    static String[] parseArguments(final String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inSingle = false;
        boolean inDouble = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            boolean escaped = i > 0 && command.charAt(i - 1) == '\\';
            if (c == ' ' && !inSingle && !inDouble) {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else if (c == '\'' && !escaped && !inDouble) {
                inSingle = !inSingle;
            } else if (c == '"' && !escaped && !inSingle) {
                inDouble = !inDouble;
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }

    /**
     * ffmpeg ends its progress lines with '\r', its other lines with '\n'.
     */
    private static void readOutput(Reader reader) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c == '\r' || c == '\n') {
                if (line.length() > 0) {
                    handleLine(line.toString());
                    line.setLength(0);
                }
            } else {
                line.append((char) c);
            }
        }
        if (line.length() > 0) {
            handleLine(line.toString());
        }
        reader.close();
    }

    private static void handleLine(String line) {
        Log.d(Config.TAG, line);
        Matcher m = TIME.matcher(line);
        if (m.find()) {
            long ms = (Long.parseLong(m.group(2)) * 3600 + Long.parseLong(m.group(3)) * 60
                    + Long.parseLong(m.group(4))) * 1000;
            String fraction = m.group(5);
            if (fraction != null) {
                ms += Long.parseLong((fraction + "00").substring(0, 3));
            }
            Config.statistics((int) (m.group(1).isEmpty() ? ms : -ms));
        }
    }
}
