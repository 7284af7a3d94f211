/*
 * Registers, once at application start, the media picker that the video editor library calls when
 * it needs more clips. Those requests go to ChooseVideoActivity, and its chosen paths come back to
 * the library's callback as MediaInfo results.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import entry.VideoEditorEntry;
import flc.ast.Activity.ChooseVideoActivity;
import stark.common.basic.media.IMediaSelector;
import stark.common.basic.media.MediaInfo;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The editing screens pick their further clips through this app's own picker (code 100).
        VideoEditorEntry.initMediaSelector(new IMediaSelector() {
            @Override
            public void onSelectMedia(Activity activity, Type type, int minCount, int maxCount, boolean single,
                    IRetCallback callback) {
                // Both static fields are set before the activity starts so it can read them when
                // it is created; a later request overwrites them, so only the most recent callback
                // gets paths.
                ChooseVideoActivity.VideoResource = 100;
                ChooseVideoActivity.sListener = paths -> {
                    List<MediaInfo> result = new ArrayList<>();
                    for (String path : paths) {
                        result.add(new MediaInfo(path));
                    }
                    callback.onResult(result);
                };
                activity.startActivity(new Intent(activity, ChooseVideoActivity.class));
            }
        });
    }
}
