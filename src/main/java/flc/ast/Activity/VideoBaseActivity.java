/*
 * Lists the videos saved in the app's internal work/video folder in a three-column grid. The user
 * can open one video, or pick several and delete them from disk. initData fills
 * selectVideoBeanList, which the adapter shares, and each click handler changes that list or its
 * selected flags and then redraws the grid. The flag field switches between browsing (1) and
 * selecting (2). It is copied into the adapter's static selectMode whenever it changes, so rows
 * show or hide their selection marks on the next redraw.
 */
package flc.ast.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import bean.SelectedVideo;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.Adapter.VideoBaseAdapter;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoBaseBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.FileListFilter;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

public class VideoBaseActivity extends BaseAc<ActivityVideoBaseBinding> {

    /**
     * Request code used when a row tap in browse mode opens SaveSuccessActivity.
     */
    private static final int REQ_GET_VIDEO_BASE_RET = 1;
    /**
     * Static, so a value set before this screen opens decides whether the empty hint shows before
     * any data is loaded.
     */
    public static boolean hasPermission = false;
    private final List<SelectedVideo> selectVideoBeanList = new ArrayList<>();
    private VideoBaseAdapter videoBaseAdapter;
    /**
     * True while the next tap on the edit button enters selecting mode; each tap flips it.
     */
    private boolean isSelector = true;
    /**
     * True when the next tap on the select-all button marks every item, false when it clears them
     * all.
     */
    private boolean isSelectAll = true;
    /**
     * Set during a delete tap only if some item is selected, and reset after the removal.
     */
    private boolean isDelete = false;
    // 1: browse mode, 2: selection mode
    private int flag = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_video_base;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.editText.setOnClickListener(this);
        mDataBinding.allSelText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
        // initData may overwrite this visibility once it finds the video folder.
        mDataBinding.hintLayout.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(this, 3));
        videoBaseAdapter = new VideoBaseAdapter();
        mDataBinding.videoList.setAdapter(videoBaseAdapter);
        // Starts the adapter in browse mode so selection marks are hidden on the first draw.
        VideoBaseAdapter.selectMode = flag;
        videoBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In browse mode the tapped path reaches SaveSuccessActivity through its static
                // fields, which are set before it starts. In selecting mode the tap only flips
                // that item's selected flag and redraws.
                if (flag == 1) {
                    SaveSuccessActivity.isVideoBase = true;
                    SaveSuccessActivity.successVideoUrl = videoBaseAdapter.getItem(position).path;
                    Intent intent = new Intent(mContext, SaveSuccessActivity.class);
                    startActivityForResult(intent, REQ_GET_VIDEO_BASE_RET);
                } else {
                    videoBaseAdapter.getItem(position).selected = !videoBaseAdapter.getItem(position).selected;
                    videoBaseAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        // If the folder does not exist, nothing is listed and the hint keeps the state set in
        // initView.
        if (FileUtils.isFileExists(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/work/video"))) {
            // Passing false lists only files directly in the folder, not in subfolders;
            // FileListFilter decides which files are kept.
            List<File> videoBases = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/work/video"), new FileListFilter(), false);
            if (videoBases.size() == 0) {
                mDataBinding.hintLayout.setVisibility(View.VISIBLE);
                mDataBinding.videoList.setVisibility(View.GONE);
                mDataBinding.operationLayout.setVisibility(View.GONE);
            } else {
                mDataBinding.hintLayout.setVisibility(View.GONE);
                mDataBinding.videoList.setVisibility(View.VISIBLE);
                for (int i = 0; i < videoBases.size(); i++) {
                    File file = videoBases.get(i);
                    long duration = 0;
                    MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(file.getPath());
                    if (mediaMetadataInfo != null) {
                        duration = mediaMetadataInfo.getDuration();
                    }
                    // A file whose metadata cannot be read, or whose duration is 0, is deleted
                    // from disk instead of listed. For example, with three files where one has
                    // duration 0, two rows appear and that file is gone.
                    if (duration == 0) {
                        FileUtils.delete(file);
                    } else {
                        selectVideoBeanList.add(new SelectedVideo(file.getPath(), false, duration));
                    }
                }
            }
        }
        // setNewInstance gives the adapter this same list object, so later removals and flag
        // changes show after notifyDataSetChanged.
        videoBaseAdapter.setNewInstance(selectVideoBeanList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvEdit:
                // With nothing listed, a toast is shown and the mode stays as it was.
                if (selectVideoBeanList.size() == 0) {
                    Toast.makeText(mContext, "请先去添加数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isSelector) {
                    mDataBinding.operationLayout.setVisibility(View.VISIBLE);
                    mDataBinding.allSelText.setVisibility(View.VISIBLE);
                    mDataBinding.deleteText.setVisibility(View.VISIBLE);
                    isSelector = false;
                    mDataBinding.editText.setBackgroundResource(R.drawable.aaquxiao);
                    flag = 2;
                } else {
                    mDataBinding.operationLayout.setVisibility(View.GONE);
                    mDataBinding.allSelText.setVisibility(View.GONE);
                    mDataBinding.deleteText.setVisibility(View.GONE);
                    isSelector = true;
                    mDataBinding.editText.setBackgroundResource(R.drawable.aaxuanz);
                    flag = 1;
                }
                // Set before the shared notifyDataSetChanged at the end, so rebound rows use the
                // new mode.
                VideoBaseAdapter.selectMode = flag;
                break;
            case R.id.tvAllSel:
                // Alternates between marking and clearing every item, whatever each item's current
                // state is.
                if (isSelectAll) {
                    for (SelectedVideo selectVideoBean : selectVideoBeanList) {
                        selectVideoBean.selected = true;
                    }
                    isSelectAll = false;
                    mDataBinding.allSelText.setBackgroundResource(R.drawable.aaqxqx);
                } else {
                    for (SelectedVideo selectVideoBean : selectVideoBeanList) {
                        selectVideoBean.selected = false;
                    }
                    isSelectAll = true;
                    mDataBinding.allSelText.setBackgroundResource(R.drawable.aaqx);
                }
                break;
            case R.id.tvDelete:
                // This first pass only checks whether anything is selected; if nothing is, a hint
                // toast is shown and no file is touched.
                for (SelectedVideo selectVideoBean : selectVideoBeanList) {
                    if (selectVideoBean.selected) {
                        isDelete = true;
                        break;
                    }
                }
                if (!isDelete) {
                    ToastUtils.showShort(R.string.delete_hint_video_base);
                    return;
                } else {
                    // i-- after remove makes the element that shifted into slot i get checked too.
                    // For example, if items 0 and 1 are both selected, removing 0 moves the old
                    // item 1 to slot 0, and i returns to 0 so it is checked next.
                    for (int i = 0; i < selectVideoBeanList.size(); i++) {
                        if (selectVideoBeanList.get(i).selected) {
                            FileUtils.delete(selectVideoBeanList.get(i).path);
                            selectVideoBeanList.remove(i);
                            i--;
                        }
                    }
                    isDelete = false;
                    ToastUtils.showShort(R.string.delete_success);
                    // Once the last item is removed, the grid and operation bar are hidden and the
                    // hint is shown.
                    if (selectVideoBeanList.size() == 0) {
                        mDataBinding.hintLayout.setVisibility(View.VISIBLE);
                        mDataBinding.videoList.setVisibility(View.GONE);
                        mDataBinding.operationLayout.setVisibility(View.GONE);
                        mDataBinding.editText.setBackgroundResource(R.drawable.aaxuanz);
                    }
                }
                break;
            default:
                // Clicks from any other view return here and skip the redraw below.
                return;
        }
        videoBaseAdapter.notifyDataSetChanged();
    }
}
