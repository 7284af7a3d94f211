/*
 * Plays back a saved video. The callers set successVideoUrl, and optionally isVideoBase, before
 * starting it. The duration comes from MediaMetadataRetriever for the first label. The video is
 * loaded into the VideoView, with a play/pause toggle and a share button. A one-second Timer posts
 * to a Handler, which updates the elapsed/total label while the video plays. The timer is
 * cancelled in onDestroy.
 */
package flc.ast.Activity;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySaveSuccessBinding;

import java.util.Timer;
import java.util.TimerTask;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

import util.TimeFormatter;

public class SaveSuccessActivity extends BaseAc<ActivitySaveSuccessBinding> {
    /**
     * Message code for the once-per-second time refresh that the timer sends.
     */
    private final int isPlaying = 1;
    private Dialog mDialogSaveSuccess;
    /**
     * Tracks the play button's state; the completion listener also sets it back to false.
     */
    private boolean isPlay = false;

    /**
     * Set by the caller; when false, the save-success dialog is shown over the screen.
     */
    public static boolean isVideoBase;
    public static String successVideoUrl;

    /**
     * TimerTask runs off the main thread, so it only posts a message, and the Handler does the
     * view update.
     */
    public Timer timer = new Timer();
    /**
     * Built with no Looper argument during activity construction, so it handles messages on the
     * main thread's looper.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == isPlaying) {
                // While paused or stopped, the label is left as it is; the completion listener
                // writes the final time.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.timeText.setText(TimeFormatter.formatTime(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeFormatter.formatTime(mDataBinding.videoView.getDuration()));
                }
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_save_success;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);

        if (!isVideoBase) {
            showDialog();
        }

        //读取视频时长
        long duration;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(successVideoUrl);
            // Duration is in milliseconds; a missing value (parseInt of null) or an unreadable
            // source falls to 0, so the label shows a zero total.
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            duration = 0L;
        } finally {
            try {
                // Released in finally so the retriever is freed on both paths; any error from
                // release is only logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mDataBinding.timeText.setText("00:00/" + TimeFormatter.formatTime(duration));
        mDataBinding.videoView.setVideoPath(successVideoUrl);
        // Seeking to 1 ms gives the view a frame to draw before playback starts.
        mDataBinding.videoView.seekTo(1);

        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.shareButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // First run is immediate, then every 1000 ms, until onDestroy cancels it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(isPlaying);
            }
        }, 0, 1000);

        mDataBinding.videoView.requestFocus();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoPlay:
                // Toggles between pause and start, swapping the button image to match.
                if (isPlay) {
                    isPlay = false;
                    mDataBinding.playButton.setImageResource(R.drawable.aabf);
                    mDataBinding.videoView.pause();
                } else {
                    isPlay = true;
                    mDataBinding.playButton.setImageResource(R.drawable.aazant);
                    mDataBinding.videoView.start();
                    // Set again on each start; on completion it writes the final time and resets
                    // the button and isPlay.
                    mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mDataBinding.timeText.setText(TimeFormatter.formatTime(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeFormatter.formatTime(mDataBinding.videoView.getDuration()));
                            mDataBinding.playButton.setImageResource(R.drawable.aabf);
                            isPlay = false;

                        }
                    });
                }
                break;
            case R.id.iv_share:
                IntentUtil.shareVideo(mContext, successVideoUrl);
                break;
        }
    }

    private void showDialog() {
        mDialogSaveSuccess = new Dialog(mContext, R.style.DialogSaveSuccessStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_success, null);
        mDialogSaveSuccess.setContentView(inflate);
        Window window = mDialogSaveSuccess.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();//获取屏幕尺寸
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is three quarters of the screen width; on a 1080 px wide screen that is 810
        // px.
        lp.width = (int) (dm.widthPixels * 0.75);//宽度设置
        window.setAttributes(lp);
        mDialogSaveSuccess.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer's thread so no more messages are posted to a handler whose views are
        // gone.
        timer.cancel();
    }
}
