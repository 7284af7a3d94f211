package VideoHandle;

import java.util.Arrays;

/**
 * Stand-in for the ffmpeg wrapper library's editor (VideoHandle, not served): each call runs
 * Debian's ffmpeg on a background thread and reports to the listener from there.
 */
public class EpEditor {

    public enum PTS {
        ALL
    }

    /**
     * Fits the video into a width x height canvas of the colour ("#RRGGBB").
     */
    public static void insertBgColor(String videoPath, int width, int height, String color,
            String outputPath, OnEditorListener listener) {
        FFmpeg.run(Arrays.asList("-i", videoPath, "-vf", FFmpeg.fit(width, height, color), "-pix_fmt", "yuv420p", outputPath),
                ms -> ms, listener);
    }

    /**
     * Plays video and sound at times the speed.
     */
    public static void changePTS(String videoPath, String outputPath, float times, PTS pts,
            OnEditorListener listener) {
        StringBuilder tempo = new StringBuilder();
        float rest = times;
        for (; rest < 0.5f; rest *= 2) {
            tempo.append("atempo=0.5,");
        }
        tempo.append("atempo=").append(rest);
        FFmpeg.run(Arrays.asList("-i", videoPath, "-vf", "setpts=PTS/" + times, "-af", tempo.toString(),
                "-pix_fmt", "yuv420p", outputPath), ms -> (long) (ms / times), listener);
    }
}
