package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import track.ClipVideoListener;

/**
 * Stand-in for the trim-bar library's view (not served): a bar over the video's length with a
 * start and an end slider; dragging one reports both times to the listener.
 */
public class ScrollClipVideoTrackView extends View {
    private final Paint mPaint = new Paint();
    private ClipVideoListener mListener;
    private long mDuration;
    private long mStart;
    private long mEnd;
    /**
     * The dragged slider: 1 start, 2 end, 0 none.
     */
    private int mDragging;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /**
     * Shows the video's whole length, duration ms, with the sliders at start and end.
     */
    public void a(String videoPath, long duration, boolean scrollable, long start, long end, float speed) {
        mDuration = duration;
        mStart = start;
        mEnd = end;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        mListener = listener;
    }

    private float toX(long time) {
        return mDuration == 0 ? 0 : (float) time * getWidth() / mDuration;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        long time = getWidth() == 0 ? 0 : (long) (Math.max(0, Math.min(event.getX(), getWidth())) * mDuration / getWidth());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDragging = Math.abs(event.getX() - toX(mStart)) <= Math.abs(event.getX() - toX(mEnd)) ? 1 : 2;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mDragging == 1) {
            mStart = Math.min(time, mEnd);
            mListener.clipLeftSliderChange(mStart, mStart, mEnd, mStart, 0);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mDragging == 2) {
            mEnd = Math.max(time, mStart);
            mListener.clipRightSliderChange(mEnd, mStart, mEnd, mEnd, 0);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mDragging = 0;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slider = getResources().getDisplayMetrics().density * 6;
        mPaint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setColor(Color.parseColor("#537EF1"));
        canvas.drawRect(toX(mStart), 0, toX(mEnd), getHeight(), mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(toX(mStart), 0, toX(mStart) + slider, getHeight(), mPaint);
        canvas.drawRect(toX(mEnd) - slider, 0, toX(mEnd), getHeight(), mPaint);
    }
}
