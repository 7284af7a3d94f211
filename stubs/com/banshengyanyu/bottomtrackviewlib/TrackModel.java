package com.banshengyanyu.bottomtrackviewlib;

/**
 * Stand-in for the trim-bar library's modes (not served).
 */
public class TrackModel {
    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
