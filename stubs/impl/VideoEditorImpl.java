package impl;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.FFmpeg;
import VideoHandle.OnEditorListener;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import videoedit.CommonEditorListener;
import videoedit.VideoEditor;

/**
 * Stand-in for the maker's video-editing engine (not served): runs Debian's ffmpeg, writes under
 * the app's "/work/video" folder and reports to the listener on the main thread.
 */
public class VideoEditorImpl implements VideoEditor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public List<VideoFormat> getVideoFormats() {
        return new ArrayList<>(Arrays.asList(VideoFormat.values()));
    }

    public void convertFormat(String videoPath, VideoFormat format, CommonEditorListener listener) {
        String out = FileUtil.generateFilePath("/work/video", format.getSuffix());
        FFmpeg.run(Arrays.asList("-i", videoPath, "-ar", "44100", "-pix_fmt", "yuv420p", out),
                ms -> ms, onMain(out, listener));
    }

    public void clip(String videoPath, long startMs, long endMs, CommonEditorListener listener) {
        String out = FileUtil.generateFilePath("/work/video", ".mp4");
        FFmpeg.run(Arrays.asList("-ss", startMs / 1000.0 + "", "-i", videoPath, "-t",
                (endMs - startMs) / 1000.0 + "", "-pix_fmt", "yuv420p", out),
                ms -> endMs - startMs, onMain(out, listener));
    }

    /**
     * Joins the videos in order, each fitted into the first one's frame; one without sound gets
     * silence.
     */
    public void mergeVideos(List<String> videoPaths, CommonEditorListener listener) {
        String out = FileUtil.generateFilePath("/work/video", ".mp4");
        OnEditorListener editorListener = onMain(out, listener);
        new Thread(() -> {
            List<String> args = new ArrayList<>();
            StringBuilder filter = new StringBuilder();
            StringBuilder concat = new StringBuilder();
            int width = 0;
            int height = 0;
            try {
                for (int i = 0; i < videoPaths.size(); i++) {
                    FFmpeg.Probe probe = FFmpeg.probe(videoPaths.get(i));
                    if (i == 0) {
                        width = probe.width / 2 * 2;
                        height = probe.height / 2 * 2;
                    }
                    args.addAll(Arrays.asList("-i", videoPaths.get(i)));
                    filter.append("[").append(i).append(":v]").append(FFmpeg.fit(width, height, "black"))
                            .append(",fps=30,format=yuv420p[v").append(i).append("];");
                    filter.append(probe.hasAudio ? "[" + i + ":a]" : "anullsrc,atrim=duration="
                            + probe.durationMs / 1000.0 + ",").append("aresample=44100,aformat=channel_layouts=stereo[a")
                            .append(i).append("];");
                    concat.append("[v").append(i).append("][a").append(i).append("]");
                }
            } catch (Exception e) {
                editorListener.onFailure();
                return;
            }
            filter.append(concat).append("concat=n=").append(videoPaths.size()).append(":v=1:a=1[v][a]");
            args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]", "-map", "[a]", out));
            FFmpeg.exec(args, ms -> ms, editorListener);
        }).start();
    }

    private static OnEditorListener onMain(String out, CommonEditorListener listener) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                MAIN.post(() -> listener.onSuccess(out));
            }

            @Override
            public void onFailure() {
                MAIN.post(() -> listener.onFailure("ffmpeg could not make " + out));
            }

            @Override
            public void onProgress(float progress) {
                MAIN.post(() -> listener.onProgress((int) (progress * 100)));
            }
        };
    }
}
