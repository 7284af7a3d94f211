/*
 * Lets the user pick a start and an end on a track slider and cuts that range out of a video. The
 * statics tailorVideoUrl and tailorVideoTime (text in HH:mm:ss) must be set before launch.
 * initView turns the time into milliseconds for the track view, the labels and the VideoView. The
 * two clip slider callbacks keep tailorStartTime and tailorEndTime current. The confirm click
 * passes them to VideoEditorImpl.clip, whose listener drives the progress dialog and, on success,
 * publishes the file and opens SaveSuccessActivity.
 */
package flc.ast.Activity;

import util.TimeFormatter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTailorBinding;

import track.ClipVideoListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;

import videoedit.CommonEditorListener;
import impl.VideoEditorImpl;
import entry.VideoEditorEntry;

public class TailorActivity extends BaseAc<ActivityTailorBinding> implements ClipVideoListener {

    /**
     * Source video path; it must be set before the activity starts because initView reads it.
     */
    public static String tailorVideoUrl;
    /**
     * Duration text, parsed with the HH:mm:ss pattern in initView.
     */
    public static String tailorVideoTime;
    /**
     * Clip range as the track view reports it; both values stay 0 until a clip slider moves, and
     * the confirm click treats that as no selection.
     */
    private long tailorStartTime;
    private long tailorEndTime;
    private ProgressDialog mProgressDialog;
    /**
     * Formatted total duration, reused in every "current/total" label.
     */
    private String mTime;

    @Override
    public int onCreate() {
        return R.layout.activity_tailor;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // Parsing in UTC turns the clock text straight into a duration: "00:01:30" gives 90000 ms,
        // whereas a local zone would add its offset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long milliseconds = 0;
        try {
            milliseconds = simpleDateFormat.parse(tailorVideoTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTime = TimeFormatter.format(milliseconds);
        mDataBinding.tvVideoTailorTime.setText(new StringBuilder("00:00/").append(mTime).toString());
        mDataBinding.tvVideoTailorStartTime.setText("00:00");
        mDataBinding.tvVideoTailorEndTime.setText(mTime);
        // Start is reset here; tailorEndTime keeps its default 0 until a slider reports a range.
        tailorStartTime=0;
        // Configures the track view for clipping with the path and total length, and registers
        // this activity for its slider callbacks.
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.a(tailorVideoUrl, milliseconds, true, 0, milliseconds, 1.0f);
        mDataBinding.trackView.setClipVideoListener(this);
        mDataBinding.videoViewTailor.setVideoPath(tailorVideoUrl);
        // Shows the first frame before playback; onResume repeats this seek each time the screen
        // resumes.
        mDataBinding.videoViewTailor.seekTo(1);

        // Non-cancelable 0–100 dialog; only the clip listener's success or failure closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle(getString(R.string.dialog_tailor_tips));
        mDataBinding.ivVideoTailorBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both clicks go to onClickCallback, which dispatches by view id.
        mDataBinding.ivVideoTailorPlay.setOnClickListener(this);
        mDataBinding.tvVideoTailorConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoViewTailor.seekTo(1);
    }


    /**
     * Play button state; clicks flip it and the completion listener clears it.
     */
    private boolean isPlay = false;
    private final Handler handler = new Handler();
    // Refreshes the "current/total" time label every 500 ms while the video plays.
    private final Runnable runnable = new Runnable() {
        public void run() {
            if (mDataBinding.videoViewTailor.isPlaying()) {
                mDataBinding.tvVideoTailorTime.setText(TimeFormatter.format(mDataBinding.videoViewTailor.getCurrentPosition()) + "/" + mTime);
            }
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the self-rescheduling label refresh so that it stops posting once the screen is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoTailorPlay) {
            // Pausing flips the flag and icon even if playback has already ended.
            if (isPlay) {
                isPlay = false;
                mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aabf);
                if (mDataBinding.videoViewTailor.isPlaying()) {
                    mDataBinding.videoViewTailor.pause();
                }
            } else {
                isPlay = true;
                mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aazant);
                // The label refresh starts at once; it reposts itself while paused but only writes
                // while playing.
                handler.postDelayed(runnable, 0);
                mDataBinding.videoViewTailor.start();
                // Completion resets the label and icon, so the next tap starts over.
                mDataBinding.videoViewTailor.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mDataBinding.tvVideoTailorTime.setText(new StringBuilder("00:00/").append(mTime).toString());
                        mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aabf);
                        isPlay = false;
                    }
                });
            }
        } else if (id == R.id.tvVideoTailorConfirm) {
            // Both values at 0 means no slider has moved, so a toast is shown instead of clipping.
            if (tailorEndTime==0&&tailorStartTime==0){
                ToastUtils.showShort("请先拖动底部裁剪条对视频进行剪辑");
            }else {
                // Progress is reset before showing, so a second export does not start from the
                // last value.
                mProgressDialog.setProgress(0);
                mProgressDialog.show();
                // clip is called through VideoEditorImpl, so editor must be that class or the
                // cast throws ClassCastException.
                ((VideoEditorImpl) VideoEditorEntry.editor).clip(tailorVideoUrl ,tailorStartTime, tailorEndTime , new CommonEditorListener() {
                    // On success the dialog closes, the private video is copied to public storage,
                    // and the path goes through the static field to the result screen; then
                    // RESULT_OK is set and this screen finishes.
                    @Override
                    public void onSuccess(String videoUrl) {
                        mProgressDialog.dismiss();
                        FileP2pUtil.copyPrivateVideoToPublic(mContext,videoUrl);
                        SaveSuccessActivity.successVideoUrl = videoUrl;
                        startActivity(new Intent(mContext,SaveSuccessActivity.class));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Failure only closes the dialog and shows a toast, so the chosen range
                        // stays in place for a retry.
                        ToastUtils.showShort(R.string.video_tailor_failure);
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onProgress(int percent) {
                        // Percent is used as is, which matches the dialog maximum of 100.
                        mProgressDialog.setProgress(percent);
                    }
                });
            }
        }
    }

    /**
     * Each clip slider reports the whole current range, so both callbacks overwrite start and end
     * together and refresh both labels.
     */
    @Override
    public void clipLeftSliderChange(long time, long start, long end, long pos, long splitTime) {
        mDataBinding.tvVideoTailorStartTime.setText(TimeFormatter.format(start));
        mDataBinding.tvVideoTailorEndTime.setText(TimeFormatter.format(end));
        tailorStartTime=start;
        tailorEndTime=end;
    }

    @Override
    public void clipRightSliderChange(long time, long start, long end, long pos, long splitTime) {
        mDataBinding.tvVideoTailorStartTime.setText(TimeFormatter.format(start));
        mDataBinding.tvVideoTailorEndTime.setText(TimeFormatter.format(end));
        tailorStartTime=start;
        tailorEndTime=end;
    }
    /**
     * The crop and split callbacks do nothing; the range comes only from the two clip slider
     * callbacks above.
     */
    @Override
    public void cropFirstLeftSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime) {
    }

    @Override
    public void cropFirstRightSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime) {
    }

    @Override
    public void splitFirstSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime) {
    }

    @Override
    public void cropSecondLeftSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime) {
    }

    @Override
    public void cropSecondRightSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime) {
    }

    @Override
    public void splitSecondSliderChange(long timeCrop, long leftTime, long rightTime, long cropTime, long splitTime) {
    }
}
