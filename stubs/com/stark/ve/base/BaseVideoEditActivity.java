package com.stark.ve.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.R;
import com.stark.ve.VideoPlayFragment;
import com.stark.ve.databinding.ActivityVeVideoEditBinding;

import videoedit.CommonEditorListener;

/**
 * Stand-in for the maker's video-edit library (com.stark.ve, not served): an edit screen with a
 * title bar whose save button exports, a preview of the video it was started with, the operation
 * panel of the subclass, and a progress dialog.
 */
public abstract class BaseVideoEditActivity extends FragmentActivity {
    private static final String EXTRA_VIDEO_PATH = "video_path";
    protected Context mContext;
    protected ActivityVeVideoEditBinding mDataBinding;
    protected String mVideoPath;
    protected BaseVideoPlayFragment mVideoPlayFragment;
    protected BaseOperationFragment mOperationFragment;
    private ProgressDialog mDialog;

    public static void startForRet(Activity activity, Class<? extends BaseVideoEditActivity> cls,
            String videoPath, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtra(EXTRA_VIDEO_PATH, videoPath), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mVideoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        mDataBinding = new ActivityVeVideoEditBinding(this);
        setContentView(mDataBinding.getRoot());
        initView();
    }

    protected void initView() {
        mDataBinding.titleBar.titleText.setText(getPageTitle());
        mDataBinding.titleBar.backButton.setOnClickListener(v -> onBackPressed());
        mDataBinding.titleBar.saveButton.setOnClickListener(v -> onExport());
        mVideoPlayFragment = getPlayFragment();
        mVideoPlayFragment.mVideoPath = mVideoPath;
        mOperationFragment = getOperationFragment();
        mOperationFragment.mVideoPath = mVideoPath;
        ViewGroup.LayoutParams lp = mDataBinding.bottomContainer.getLayoutParams();
        configBottomContainerLayoutParams(lp);
        mDataBinding.bottomContainer.setLayoutParams(lp);
        getSupportFragmentManager().beginTransaction()
                .replace(mDataBinding.playContainer.getId(), mVideoPlayFragment)
                .replace(mDataBinding.bottomContainer.getId(), mOperationFragment)
                .commitNow();
    }

    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    public abstract BaseOperationFragment getOperationFragment();

    public abstract String getPageTitle();

    public abstract void onExport();

    public void configBottomContainerLayoutParams(ViewGroup.LayoutParams lp) {
    }

    protected void showDialog(String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    protected void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    protected CommonEditorListener createCommonEditorListener(String successTip, String failTip) {
        return new CommonEditorListener() {
            @Override
            public void onProgress(int percent) {
                onEditProgress(percent);
            }

            @Override
            public void onSuccess(String path) {
                onEditSuccess(path, successTip);
            }

            @Override
            public void onFailure(String errorMsg) {
                onEditFailure(errorMsg, failTip);
            }
        };
    }

    protected void onEditProgress(int percent) {
        showDialog(getString(R.string.ve_handle_percent_format, percent + "%"));
    }

    protected void onEditSuccess(String path, String tip) {
        dismissDialog();
        ToastUtils.showShort(tip);
    }

    protected void onEditFailure(String errorMsg, String tip) {
        dismissDialog();
        ToastUtils.showShort(tip);
    }
}
