package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.LongUnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-ins for the video-editing libraries (EpEditor and the editing engine): runs
 * Debian's ffmpeg and ffprobe, which do the real work.
 */
public final class FFmpeg {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    /**
     * What ffprobe tells of a file: its length in ms, its first video size, whether it has sound.
     */
    public static final class Probe {
        public long durationMs;
        public int width;
        public int height;
        public boolean hasAudio;
    }

    public static Probe probe(String path) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_type,width,height:format=duration", "-of", "default=nw=1", path)
                .redirectErrorStream(true).start();
        Probe probe = new Probe();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] entry = line.split("=", 2);
                if (entry.length < 2 || entry[1].equals("N/A")) {
                    continue;
                }
                if (entry[0].equals("codec_type") && entry[1].equals("audio")) {
                    probe.hasAudio = true;
                } else if (entry[0].equals("width") && probe.width == 0) {
                    probe.width = Integer.parseInt(entry[1]);
                } else if (entry[0].equals("height") && probe.height == 0) {
                    probe.height = Integer.parseInt(entry[1]);
                } else if (entry[0].equals("duration")) {
                    probe.durationMs = (long) (Double.parseDouble(entry[1]) * 1000);
                }
            }
        }
        if (process.waitFor() != 0 || probe.width == 0) {
            throw new IllegalArgumentException("not a video: " + path);
        }
        return probe;
    }

    /**
     * The filter that fits a video into a width x height frame, centred on the colour, at even
     * sizes.
     */
    public static String fit(int width, int height, String color) {
        return "scale=" + width + ":" + height + ":force_original_aspect_ratio=decrease:force_divisible_by=2,"
                + "pad=" + width + ":" + height + ":(ow-iw)/2:(oh-ih)/2:color=" + color + ",setsar=1";
    }

    /**
     * Runs ffmpeg with args on a new thread.
     */
    public static void run(List<String> args, LongUnaryOperator outputMs, OnEditorListener listener) {
        new Thread(() -> exec(args, outputMs, listener)).start();
    }

    /**
     * Runs ffmpeg with args, whose last one is the output. Progress is ffmpeg's time= against
     * outputMs of the inputs' summed length.
     */
    public static void exec(List<String> args, LongUnaryOperator outputMs, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner"));
        command.addAll(args);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            long inputMs = 0;
            StringBuilder line = new StringBuilder();
            InputStreamReader reader = new InputStreamReader(process.getInputStream());
            for (int c; (c = reader.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher duration = DURATION.matcher(line);
                Matcher time = TIME.matcher(line);
                if (duration.find()) {
                    inputMs += millis(duration);
                } else if (time.find() && inputMs > 0) {
                    listener.onProgress(Math.min(1f, (float) millis(time) / outputMs.applyAsLong(inputMs)));
                }
                line.setLength(0);
            }
            if (process.waitFor() == 0) {
                listener.onProgress(1f);
                listener.onSuccess();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener.onFailure();
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
