/*
 * Lets the user preview a video and export it over a solid background colour picked from a grid.
 * initView starts playback and a timer that fires once a second; the timer thread only posts a
 * message, and the handler updates the elapsed/total time label. Tapping a colour stores it and
 * tints the preview container. Confirming passes the source path, the colour and a new output path
 * to EpEditor.insertBgColor, with a BgColorListener that drives the progress dialog and the
 * closing steps. addVideoBackgroundUrl must be set before this activity starts, because initView
 * reads it at once.
 */
package flc.ast.Activity;

import VideoHandle.EpEditor;

import util.TimeFormatter;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.Adapter.ColorAdapter;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddBackgroundBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

public class AddBackgroundActivity extends BaseAc<ActivityAddBackgroundBinding> implements ColorAdapter.OnColorClickListener {

    /**
     * Source video path, set by the caller before launch; read in initView and again on export.
     */
    public static String addVideoBackgroundUrl;
    public static String addVideoBackgroundTime;
    private ColorAdapter colorAdapter;
    private boolean isPlay = false;
    /**
     * Hex string taken from colorList. It stays null until a swatch is tapped, and the confirm
     * branch checks for that before exporting.
     */
    private String BackgroundColor;
    public Timer timer = new Timer();
    /**
     * Total duration text, computed once in initView and used as the suffix of every time label.
     */
    private String mTime;
    private List<String> colorList = new ArrayList<>();
    private int current = 1;
    /**
     * Package-private so that BgColorListener and the runnables in this package can update and
     * dismiss it.
     */
    ProgressDialog mProgressDialog;
    public static final int isPlaying = 1;
    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * activity, so the label is set on that thread even though the timer runs elsewhere.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == isPlaying) {
                // Updates only while playing, so a paused video keeps the last time shown.
                if (mDataBinding.videoView.isPlaying()) {
                    String currentTime = TimeFormatter.formatTime(mDataBinding.videoView.getCurrentPosition());
                    mDataBinding.timeText.setText(currentTime + "/" + mTime);
                }
            }
        }
    };

    @Override
    public void initData() {
        getColorData();
        // getColorData always adds ten entries, so this holds; with five columns they fill two
        // rows.
        if (colorList.size() != 0) {
            mDataBinding.backgroundList.setLayoutManager(new GridLayoutManager(this, 5));
            colorAdapter = new ColorAdapter(mContext, colorList);
            mDataBinding.backgroundList.setAdapter(colorAdapter);
            colorAdapter.listener = this;
        }
    }

    /**
     * Setting selectedPosition and redrawing moves the highlight to the tapped colour. The colour
     * string is kept for the export.
     */
    @Override
    public void onViewClick(int position, List<String> data) {
        colorAdapter.selectedPosition = position;
        colorAdapter.notifyDataSetChanged();
        BackgroundColor = data.get(position);
        mDataBinding.videoLayout.setBackgroundColor(Color.parseColor(BackgroundColor));
    }

    private void getColorData() {
        colorList.add("#000000");
        colorList.add("#FFFFFF");
        colorList.add("#ECB171");
        colorList.add("#79A24C");
        colorList.add("#53B4B6");
        colorList.add("#8340BC");
        colorList.add("#C75C5C");
        colorList.add("#C2C2C2");
        colorList.add("#6A7898");
        colorList.add("#537EF1");
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        // The value from TimeFormatter.getDuration is divided by 1000 before formatting, so 83000
        // becomes 83.
        mTime = TimeFormatter.formatTime(TimeFormatter.getDuration(addVideoBackgroundUrl) / 1000L);
        mDataBinding.timeText.setText("00:00/" + mTime);
        mDataBinding.videoView.setVideoPath(addVideoBackgroundUrl);
        mDataBinding.videoView.start();
        // TimerTask 要执行 的定时任务
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(isPlaying);
            }
        };
        // The first run is immediate, then one every 1000 ms. timer.cancel in onDestroy stops it.
        timer.schedule(task, 0l, 1000);
        mDataBinding.videoView.requestFocus();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle(getString(R.string.add_background_text));

        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoBackgroundPlay:
                // isPlay is true after this button paused the video or playback ended. A press then
                // resumes playback and sets a listener that resets the label and icon at the end.
                if (isPlay) {
                    isPlay = false;
                    mDataBinding.playButton.setImageResource(R.drawable.aazant);
                    mDataBinding.videoView.start();
                    mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mDataBinding.timeText.setText("00:00/" + mTime);
                            mDataBinding.playButton.setImageResource(R.drawable.aabf);
                            isPlay = true;
                        }
                    });
                } else {
                    // isPlay starts false, so the first press pauses and sets the flag, and the
                    // next press resumes.
                    isPlay = true;
                    mDataBinding.playButton.setImageResource(R.drawable.aabf);
                    if (mDataBinding.videoView.isPlaying()) {
                        mDataBinding.videoView.pause();
                    }
                }
                break;
            case R.id.tvVideoBackgroundConfirm:
                // TextUtils.isEmpty also covers the initial null, so export is blocked until a
                // colour is tapped.
                if (TextUtils.isEmpty(BackgroundColor)) {
                    ToastUtils.showShort(R.string.not_choose_bg);
                } else {
                    // Reset to 0 because the same dialog is reused if the user exports again after
                    // a failure.
                    mProgressDialog.setProgress(0);
                    mProgressDialog.setTitle(getString(R.string.loading_bg));
                    mProgressDialog.show();
                    String outputPath = FileUtil.generateFilePath("/work/video", ".mp4");
                    // The same outputPath goes to the editor and to the listener, so the success
                    // step publishes and opens the file that was written.
                    EpEditor.insertBgColor(addVideoBackgroundUrl, 360, 360, BackgroundColor, outputPath, new BgColorListener(this, outputPath));
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_background;
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(isPlaying);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so it no longer posts to the handler after the activity is gone.
        timer.cancel();
    }
}
