/*
 * Replaces the merge screen's video picking with the shared media selector from VideoEditorEntry.
 * The selector is asked for a single video, and the chosen path is written into the
 * VideoSelectInfo slot that was tapped. The list is then redrawn, so the slot shows the new path.
 */
package flc.ast.Fragment;

import com.stark.ve.merge.MergeOperationFragment;

import java.util.List;

import entry.VideoEditorEntry;

import stark.common.basic.media.IMediaSelector;
import stark.common.basic.media.MediaInfo;

import model.VideoSelectInfo;

public class MergeFragment extends MergeOperationFragment {

    @Override
    public void onSelVideo(VideoSelectInfo selectInfo) {
        IMediaSelector mediaSelector = VideoEditorEntry.mediaSelector;
        // Fails fast with a RuntimeException if the shared selector was never initialised, instead
        // of a null dereference.
        if (mediaSelector == null) {
            throw new RuntimeException("You have to call VideoEditorEntry.initMediaSelector"
                + "(IMediaSelector selector) method first.");
        }
        mediaSelector.onSelectMedia(getActivity(),
            IMediaSelector.Type.VIDEO,
            1,
            1,
            true,
            new IMediaSelector.IRetCallback() {
                @Override
                public void onResult(List<MediaInfo> result) {
                    // A cancelled or empty result leaves selectInfo unchanged.
                    if (result == null || result.size() == 0) {
                        return;
                    }
                    String selVideoPath = result.get(0).getPath();
                    // Mutates the passed object in place, so the adapter that holds it shows the
                    // new path after notifyDataSetChanged.
                    selectInfo.path = selVideoPath;
                    mAdapter.b = -1;
                    mAdapter.notifyDataSetChanged();
                }
            }
        );
    }
}
