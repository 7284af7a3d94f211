package com.stark.ve;

import com.stark.ve.base.BaseVideoPlayFragment;

/**
 * Stand-in for the maker's video-edit library (com.stark.ve, not served): its plain preview.
 */
public class VideoPlayFragment extends BaseVideoPlayFragment {
}
