package com.melranex.pipvideoslites.Music_swa.Soundfile_swa;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Reads an audio file into one loudness value ("gain") per frame, for the waveform of the cutter.
 * It decodes nothing. An MP3 file (MPEG-1/2/2.5 layer III) is walked frame header by frame header,
 * and each frame gives the largest global_gain of its granules: the encoder's step size, which
 * grows by 4 for each doubling of loudness (1.5 dB a step). A granule without coded data is silence
 * and gives 0. A WAV file (8- or 16-bit PCM) gives, per 1024-sample frame, 4 x log2 of its RMS on
 * the 16-bit scale, so both kinds of file give gains on the same log scale (0 for silence).
 */
public class SWACheapSoundFile {
    private static final int WAV_SAMPLES_PER_FRAME = 1024;
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] MPEG1_RATES = {44100, 48000, 32000};

    private int[] frameGains = new int[256];
    private int numFrames;
    private int sampleRate;
    private int samplesPerFrame;

    /** Reads the file; a WAV file is recognised by its RIFF/WAVE header, anything else is read as MP3. */
    public static SWACheapSoundFile create(String path) throws IOException {
        File file = new File(path);
        SWACheapSoundFile soundFile = new SWACheapSoundFile();
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            int n = in.read(head);
            // A file shorter than 12 bytes, including an empty one, goes to the MP3 reader. That
            // reader then finds no frames.
            if (n == 12 && new String(head, 0, 4, "US-ASCII").equals("RIFF")
                    && new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                soundFile.readWav(file);
            } else {
                soundFile.readMp3(file);
            }
        }
        // Rejects a file that gave no frames, or a WAV whose fmt chunk gave no positive rate.
        if (soundFile.numFrames == 0 || soundFile.sampleRate <= 0) {
            throw new IOException("No audio frames in " + path);
        }
        return soundFile;
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int[] getFrameGains() {
        return Arrays.copyOf(frameGains, numFrames);
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return samplesPerFrame;
    }

    private void addGain(int gain) {
        if (numFrames == frameGains.length) {
            frameGains = Arrays.copyOf(frameGains, numFrames * 2);
        }
        frameGains[numFrames++] = gain;
    }

    private void readWav(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            skipFully(in, 12);
            int format = 0, channels = 0, bits = 0;
            while (true) {
                byte[] id = new byte[4];
                in.readFully(id); // EOFException when there is no data chunk
                // Masked to unsigned so chunk sizes of 2^31 or more stay positive.
                long size = le32(in) & 0xffffffffL;
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    format = le16(in);
                    channels = le16(in);
                    sampleRate = le32(in);
                    in.skipBytes(6); // byte rate, block align
                    bits = le16(in);
                    // Skips what follows the first 16 bytes of the fmt chunk, plus the pad byte
                    // that keeps RIFF chunks at even lengths.
                    skipFully(in, size - 16 + (size & 1));
                } else if (chunk.equals("data")) {
                    // 1 = PCM, 0xFFFE = WAVE_FORMAT_EXTENSIBLE (ffmpeg writes it for some layouts)
                    if ((format != 1 && format != 0xFFFE) || (bits != 8 && bits != 16) || channels < 1) {
                        throw new IOException("Unsupported WAV format " + format + ", " + bits + " bits");
                    }
                    samplesPerFrame = WAV_SAMPLES_PER_FRAME;
                    readPcm(in, channels, bits / 8);
                    return;
                } else {
                    skipFully(in, size + (size & 1));
                }
            }
        }
    }

    /** Reads PCM to the end of the file (a streamed WAV may carry a wrong data size). */
    private void readPcm(InputStream in, int channels, int bytesPerSample) throws IOException {
        // A frame is 1024 sample frames of all channels, so the RMS mixes the channels' samples
        // together.
        byte[] buf = new byte[WAV_SAMPLES_PER_FRAME * channels * bytesPerSample];
        while (true) {
            int len = 0, n;
            while (len < buf.length && (n = in.read(buf, len, buf.length - len)) > 0) {
                len += n;
            }
            // An odd trailing byte of 16-bit data is ignored, and a final partial frame still
            // gives a gain.
            int samples = len / bytesPerSample;
            if (samples == 0) {
                return;
            }
            double sum = 0;
            for (int i = 0; i < samples; i++) {
                // 16-bit samples are signed little-endian. 8-bit samples are unsigned around 128
                // and shifted onto the 16-bit scale.
                int v = bytesPerSample == 2
                        ? (short) ((buf[2 * i] & 0xff) | (buf[2 * i + 1] << 8))
                        : ((buf[i] & 0xff) - 128) << 8;
                sum += (double) v * v;
            }
            double rms = Math.sqrt(sum / samples);
            // 4 steps per doubling: RMS 1024 gives 40 and full scale 32768 gives 60. An RMS below
            // 1 counts as silence.
            addGain(rms >= 1 ? (int) Math.round(4 * Math.log(rms) / Math.log(2)) : 0);
            if (len < buf.length) {
                return;
            }
        }
    }

    private void readMp3(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        int pos = 0;
        if (data.length >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            // The ID3v2 size is syncsafe, 7 bits per byte. It excludes the 10-byte header and the
            // 10-byte footer that flag 0x10 announces.
            int tagSize = ((data[6] & 0x7f) << 21) | ((data[7] & 0x7f) << 14) | ((data[8] & 0x7f) << 7) | (data[9] & 0x7f);
            pos = 10 + tagSize + ((data[5] & 0x10) != 0 ? 10 : 0);
        }
        while (pos + 4 <= data.length) {
            int b1 = data[pos + 1] & 0xff, b2 = data[pos + 2] & 0xff, b3 = data[pos + 3] & 0xff;
            int version = (b1 >> 3) & 3; // 3 = MPEG-1, 2 = MPEG-2, 0 = MPEG-2.5, 1 reserved
            int layer = (b1 >> 1) & 3;   // 1 = layer III
            int bitrateIndex = b2 >> 4;
            int rateIndex = (b2 >> 2) & 3;
            if ((data[pos] & 0xff) != 0xff || (b1 & 0xe0) != 0xe0 || version == 1 || layer != 1
                    || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                pos++; // not a frame header: resynchronise
                continue;
            }
            boolean mpeg1 = version == 3;
            // MPEG-2 halves and MPEG-2.5 quarters the MPEG-1 rates, e.g. 44100 becomes 22050 or
            // 11025.
            int rate = MPEG1_RATES[rateIndex] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
            int bitrate = (mpeg1 ? MPEG1_KBPS : MPEG2_KBPS)[bitrateIndex] * 1000;
            int frameSamples = mpeg1 ? 1152 : 576;
            // frameSamples/8 × bitrate / rate + padding: 144 × 128000 / 44100 = 417, or 418 with
            // padding. The product stays within int even at 320 kbps.
            int frameLength = frameSamples / 8 * bitrate / rate + ((b2 >> 1) & 1);
            // A truncated last frame ends the scan without adding a gain.
            if (pos + frameLength > data.length) {
                break;
            }
            // Rate and frame size come from the first valid frame only; later headers are not
            // compared with it.
            if (numFrames == 0) {
                sampleRate = rate;
                samplesPerFrame = frameSamples;
            }
            // Channel mode 3 is mono. A protection bit of 0 means a 16-bit CRC follows the header.
            addGain(globalGain(data, pos, mpeg1, (b3 >> 6) == 3, (b1 & 1) == 0));
            pos += frameLength;
        }
    }

    /** The largest global_gain over the frame's granules and channels, from the side information. */
    private static int globalGain(byte[] data, int pos, boolean mpeg1, boolean mono, boolean crc) {
        int channels = mono ? 1 : 2;
        int bit = (pos + 4 + (crc ? 2 : 0)) * 8;
        // main_data_begin, private bits (and the scfsi bits in MPEG-1)
        bit += mpeg1 ? 9 + (mono ? 5 : 3) + 4 * channels : 8 + (mono ? 1 : 2);
        int blocks = (mpeg1 ? 2 : 1) * channels;
        int gain = 0;
        // A block is 59 bits in MPEG-1 and 63 in MPEG-2, where scalefac_compress is 9 bits, not 4.
        for (int i = 0; i < blocks; i++, bit += mpeg1 ? 59 : 63) {
            if (readBits(data, bit, 12) != 0) { // part2_3_length 0: no coded data
                gain = Math.max(gain, readBits(data, bit + 21, 8)); // after part2_3_length, big_values
            }
        }
        return gain;
    }

    private static int readBits(byte[] data, int bit, int count) {
        int value = 0;
        for (int i = bit; i < bit + count; i++) {
            // Bits past the end of the array read as 0, so a short final frame throws nothing.
            int b = i >> 3 < data.length ? data[i >> 3] : 0;
            value = (value << 1) | ((b >> (7 - (i & 7))) & 1);
        }
        return value;
    }

    private static int le16(DataInputStream in) throws IOException {
        return in.readUnsignedByte() | (in.readUnsignedByte() << 8);
    }

    private static int le32(DataInputStream in) throws IOException {
        return le16(in) | (le16(in) << 16);
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long n = in.skip(count);
            // skip may return 0 before the end. One read tells the two cases apart and throws
            // EOFException only at the real end.
            if (n <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                n = 1;
            }
            count -= n;
        }
    }
}
