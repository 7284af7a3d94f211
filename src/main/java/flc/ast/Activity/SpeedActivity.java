/*
 * Lets the user preview a video at one of five playback speeds, then writes a re-timed copy with
 * EpEditor. The static VideoSpeedUrl must be set before the screen opens. initView loads it into
 * the VideoView and builds the progress dialog, and initData fills the speed grid. onViewClick
 * reloads the video and applies the chosen rate once the player is prepared. The confirm click
 * passes speed to EpEditor.changePTS, whose callbacks go through SpeedEditorListener to
 * SpeedSuccessTask or SpeedFailureTask, and those reach back into mProgressDialog.
 */
package flc.ast.Activity;

import VideoHandle.EpEditor;

import util.TimeFormatter;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.Adapter.SpeedAdapter;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySpeedBinding;

import java.util.ArrayList;
import java.util.List;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

public class SpeedActivity extends BaseAc<ActivitySpeedBinding> implements SpeedAdapter.OnSpeedClickListener {

    /**
     * Input video path, read by initView, onViewClick and the export, so it must be set before the
     * activity starts.
     */
    public static String VideoSpeedUrl;
    public static String VideoSpeedTime;
    /**
     * Package-private so that SpeedEditorListener and the result tasks can update and dismiss it.
     */
    ProgressDialog mProgressDialog;
    private final List<String> speedList = new ArrayList<>();
    private SpeedAdapter speedAdapter;
    /**
     * Total duration text, built once in initView and reused as the right half of every
     * "current/total" label.
     */
    private String mTime;

    @Override
    public int onCreate() {
        return R.layout.activity_speed;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // The value from TimeFormatter.getDuration is divided by 1000 before formatting, and the
        // resulting text becomes mTime.
        mTime = TimeFormatter.format(TimeFormatter.getDuration(VideoSpeedUrl) / 1000);
        mDataBinding.tvVideoSpeedTime.setText(new StringBuilder("00:00/").append(mTime).toString());
        mDataBinding.videoViewSpeed.setVideoPath(VideoSpeedUrl);
        // Seeking to 1 ms gives the VideoView a frame to show before playback starts.
        mDataBinding.videoViewSpeed.seekTo(1);

        // Horizontal 0–100 dialog that the user cannot cancel, so it stays up until a success or
        // failure task closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle(getString(R.string.speed_title_text));
        mDataBinding.ivVideoSpeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The activity is passed as the listener; onClickCallback below tells the two views apart
        // by id.
        mDataBinding.tvVideospeedConfirm.setOnClickListener(this);
        mDataBinding.ivVideoSpeedPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // These are labels only; the numeric rate for each position is chosen in onViewClick, so
        // the two must stay in the same order.
        speedList.add("x0.25");
        speedList.add("x0.5");
        speedList.add("x1");
        speedList.add("x1.5");
        speedList.add("x2");
        // Five columns keep all five speeds on one row.
        mDataBinding.rvVideoSpeed.setLayoutManager(new GridLayoutManager(mContext, 5));
        speedAdapter = new SpeedAdapter(mContext, speedList);
        mDataBinding.rvVideoSpeed.setAdapter(speedAdapter);
        // Preselects x1 (index 2), which matches the initial speed of 1.0f.
        speedAdapter.selectedPosition = 2;
        speedAdapter.notifyDataSetChanged();
        // Taps on a speed reach onViewClick through this listener.
        speedAdapter.listener = this;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Play button state; clicks toggle it, the completion listener clears it and onViewClick sets
     * it.
     */
    private boolean isPlay = false;
    private final Handler handler = new Handler();
    // Refreshes the "current/total" time label every 500 ms while the video plays.
    private final Runnable runnable = new Runnable() {
        public void run() {
            if (mDataBinding.videoViewSpeed.isPlaying()) {
                mDataBinding.tvVideoSpeedTime.setText(TimeFormatter.format(mDataBinding.videoViewSpeed.getCurrentPosition()) + "/" + mTime);
            }
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-rescheduling label refresh, which would otherwise keep posting after the
        // views are gone.
        handler.removeCallbacks(runnable);
    }

    /**
     * Rate sent to EpEditor on export; it starts at 1.0f and changes only after a speed is picked
     * and the reloaded video is prepared.
     */
    private float speed = 1.0f;

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoSpeedPlay) {
            // Pause branch: the icon and flag flip even if the video has already stopped.
            if (isPlay) {
                isPlay = false;
                mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aabf);
                if (mDataBinding.videoViewSpeed.isPlaying()) {
                    mDataBinding.videoViewSpeed.pause();
                }
            } else {
                isPlay = true;
                mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aazant);
                // The label refresh starts at once; it reposts itself while paused but only writes
                // while playing.
                handler.postDelayed(runnable, 0);
                mDataBinding.videoViewSpeed.start();
                // On completion the label and button return to the start state, so the next tap
                // plays again.
                mDataBinding.videoViewSpeed.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mDataBinding.tvVideoSpeedTime.setText(new StringBuilder("00:00/").append(mTime).toString());
                        mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aabf);
                        isPlay = false;
                    }
                });
            }
        } else if (id == R.id.tvVideospeedConfirm) {
            mProgressDialog.setProgress(0);
            mProgressDialog.show();
            // Output goes to a generated .mp4 path; if either path is missing, the dialog is
            // closed and a toast is shown instead of calling the editor.
            String outputPath = FileUtil.generateFilePath("/work/video", ".mp4");
            if (VideoSpeedUrl != null && outputPath != null) {
                // The listener receives outputPath so that SpeedSuccessTask can copy and open the
                // result.
                EpEditor.changePTS(VideoSpeedUrl, outputPath, speed, EpEditor.PTS.ALL, new SpeedEditorListener(this, outputPath));
            } else {
                mProgressDialog.dismiss();
                ToastUtils.showShort("视频变速缺少参数，请退出后重试！");
            }
        }
    }

    @Override
    public void onViewClick(int position, List<String> list) {
        // Highlights the tapped item, then reloads the video so that the new rate is applied to a
        // freshly prepared player.
        speedAdapter.selectedPosition = position;
        speedAdapter.notifyDataSetChanged();
        mDataBinding.videoViewSpeed.setVideoPath(VideoSpeedUrl);
        mDataBinding.videoViewSpeed.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPrepared(MediaPlayer mp) {
                PlaybackParams params = mp.getPlaybackParams();
                // Maps position to rate; for example, position 3 gives 1.5f. A position outside
                // 0–4 leaves the previous speed.
                switch (position) {
                    case 0:
                        speed = 0.25f;
                        break;
                    case 1:
                        speed = 0.5f;
                        break;
                    case 2:
                        speed = 1f;
                        break;
                    case 3:
                        speed = 1.5f;
                        break;
                    case 4:
                        speed = 2f;
                        break;
                }
                // getPlaybackParams and setPlaybackParams need API 23, hence the annotation on
                // onPrepared.
                params.setSpeed(speed);
                mp.setPlaybackParams(params);
                // The flag and icon are set to playing, and the label refresh is posted again.
                isPlay = true;
                mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aazant);
                handler.postDelayed(runnable, 0);
            }
        });

    }
}
