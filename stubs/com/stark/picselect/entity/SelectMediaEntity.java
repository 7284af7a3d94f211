package com.stark.picselect.entity;

/**
 * Stand-in for the maker's picker entry (not served): one video of the device, with its length
 * in ms and whether the user ticked it.
 */
public class SelectMediaEntity {
    private final String mPath;
    private final long mDuration;
    private boolean mChecked;

    public SelectMediaEntity(String path, long duration) {
        mPath = path;
        mDuration = duration;
    }

    public String getPath() {
        return mPath;
    }

    public long getDuration() {
        return mDuration;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
