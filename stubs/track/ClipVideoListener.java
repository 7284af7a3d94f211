package track;

/**
 * Stand-in for the trim-bar library's listener (not served); times are in ms.
 */
public interface ClipVideoListener {
    void clipLeftSliderChange(long time, long start, long end, long pos, long splitTime);

    void clipRightSliderChange(long time, long start, long end, long pos, long splitTime);

    void cropFirstLeftSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime);

    void cropFirstRightSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime);

    void splitFirstSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime);

    void cropSecondLeftSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime);

    void cropSecondRightSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime);

    void splitSecondSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime);
}
