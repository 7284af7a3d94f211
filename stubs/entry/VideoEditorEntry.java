package entry;

import impl.VideoEditorImpl;
import stark.common.basic.media.IMediaSelector;
import videoedit.VideoEditor;

/**
 * Stand-in for the maker's video-editing engine entry (not served): the engine, and the media
 * picker that the app registers for it.
 */
public class VideoEditorEntry {
    public static final VideoEditor editor = new VideoEditorImpl();
    public static IMediaSelector mediaSelector;

    public static void initMediaSelector(IMediaSelector selector) {
        mediaSelector = selector;
    }
}
