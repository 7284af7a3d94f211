package stark.common.basic.media;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for the maker's media-picker hook (stark.common.basic, not served): the app registers
 * one, and the editing screens call it to pick media.
 */
public interface IMediaSelector {

    void onSelectMedia(Activity activity, Type type, int minCount, int maxCount, boolean single,
            IRetCallback callback);

    enum Type {
        VIDEO
    }

    interface IRetCallback {
        void onResult(List<MediaInfo> result);
    }
}
