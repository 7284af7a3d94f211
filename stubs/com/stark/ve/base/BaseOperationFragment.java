package com.stark.ve.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Stand-in for the maker's video-edit library (com.stark.ve, not served): the panel under the
 * preview, given the edited video's path.
 */
public abstract class BaseOperationFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> {
    protected String mVideoPath;
}
