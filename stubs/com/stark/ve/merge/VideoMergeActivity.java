package com.stark.ve.merge;

import com.stark.ve.base.BaseVideoEditActivity;

import java.util.List;

/**
 * Stand-in for the maker's video-edit library (com.stark.ve, not served): the merge screen, which
 * plays a tapped clip and remembers the last merged list.
 */
public abstract class VideoMergeActivity extends BaseVideoEditActivity implements MergeOperationFragment.IListener {
    protected List<String> mMergedPaths;

    public abstract void onVideoMerge(List<String> videoPaths);

    protected boolean isSameOrderPathList(List<String> first, List<String> second) {
        return first != null && first.equals(second);
    }

    @Override
    public String getPageTitle() {
        return "视频合并";
    }

    @Override
    public void onPlayVideo(String path) {
        mVideoPlayFragment.rePlay(path);
    }
}
