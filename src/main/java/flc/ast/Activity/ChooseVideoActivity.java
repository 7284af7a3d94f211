/*
 * Lets the user pick one video from the device's media, loaded in the background, and shows the
 * pick both as a check in a three-column grid and as a row in a second list. On confirm it turns
 * the video's duration into an hh:mm:ss string and sends the path, and for some screens the time,
 * to the screen chosen by the static VideoResource code. The static hasPermission, VideoResource
 * and sListener must be set before this screen starts. Any screen that returns RESULT_OK also
 * closes this one.
 */
package flc.ast.Activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.SelectedVideo;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.ve.base.BaseVideoEditActivity;

import flc.ast.Adapter.ChooseVideoAdapter;
import flc.ast.Adapter.LittleVideoAdapter;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChooseVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaSelector;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ChooseVideoActivity extends BaseAc<ActivityChooseVideoBinding> {
    /**
     * Set from outside before launch; false shows the no-permission image and blocks the confirm
     * button.
     */
    public static boolean hasPermission;
    /**
     * Used only for destination code 100; it receives a one-element list with the chosen path, and
     * a null listener is skipped.
     */
    public static ResultListener sListener;
    private LittleVideoAdapter littleVideoAdapter;
    private ChooseVideoAdapter chooseVideoAdapter;
    /**
     * Given to littleVideoAdapter by setNewInstance, so changes here show in the lower list after
     * notifyDataSetChanged; it never holds more than one entry because adding stops at size 1.
     */
    private final List<SelectedVideo> selectVideoBeans = new ArrayList<>();
    /**
     * Grid index of the last item checked; the confirm handler reads path and duration from the
     * grid at this index.
     */
    public static int tmpPosition;
    private String minuteTime;
    private String videoPath;
    private String videoMergePath;
    private String videoFormatChangePath;
    /**
     * Destination code read on confirm: 1 trim, 2 speed, 3 merge, 4 background, 5 format change,
     * 100 return the path to sListener; any other value does nothing.
     */
    public static int VideoResource;
    /**
     * Holds the same entity objects the grid shows, so clearing a check through this list also
     * clears it in the grid.
     */
    private final List<SelectMediaEntity> selectMediaEntityList = new ArrayList<>();

    /**
     * onActivityResult never reads these codes; it checks only the result code.
     */
    private static final int REQ_ENTER_VIDEO_MERGE = 1;
    private static final int REQ_ENTER_VIDEO_TAILOR = 2;
    private static final int REQ_ENTER_VIDEO_SPEED = 3;
    private static final int REQ_ENTER_VIDEO_ADD_BACKGROUND = 4;
    private static final int REQ_ENTER_VIDEO_FORMAT_CHANGE = 5;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        //返回
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //确定添加
        mDataBinding.putInText.setOnClickListener(this);

        //显示有无权限界面
        if (hasPermission) {
            mDataBinding.noPermissionImage.setVisibility(View.GONE);
        } else {
            mDataBinding.noPermissionImage.setVisibility(View.VISIBLE);
        }

        //所有视频列表
        mDataBinding.allVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        chooseVideoAdapter = new ChooseVideoAdapter();
        mDataBinding.allVideoList.setAdapter(chooseVideoAdapter);
        chooseVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap toggles the item: a checked item is unchecked and its SelectedVideo is
                // removed from the selection by matching path.
                if (chooseVideoAdapter.getItem(position).isChecked()) {
                    chooseVideoAdapter.getItem(position).setChecked(false);
                    for (int i = 0; i < selectVideoBeans.size(); i++) {
                        if (chooseVideoAdapter.getItem(position).getPath().equals(selectVideoBeans.get(i).path)) {
                            selectVideoBeans.remove(i);
                        }
                    }
                } else {
                    // Only one video may be selected, so a second check is refused with a centred
                    // toast and nothing changes.
                    if (selectVideoBeans.size() == 1) {
                        //提示居中显示
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("最多只能选1条视频");
                        return;
                    }
                    chooseVideoAdapter.getItem(position).setChecked(true);
                    selectVideoBeans.add(new SelectedVideo(chooseVideoAdapter.getItem(position).getPath(), false, chooseVideoAdapter.getItem(position).getDuration()));
                    tmpPosition = position;
                }

                // Both lists are refreshed because the grid's check mark and the selection list
                // both changed.
                chooseVideoAdapter.notifyDataSetChanged();
                littleVideoAdapter.notifyDataSetChanged();
            }
        });

        //选择的视频列表
        mDataBinding.showClickPicList.setLayoutManager(new LinearLayoutManager(this));
        littleVideoAdapter = new LittleVideoAdapter();
        mDataBinding.showClickPicList.setAdapter(littleVideoAdapter);
        littleVideoAdapter.setNewInstance(selectVideoBeans);
        littleVideoAdapter.addChildClickViewIds(R.id.iv_deletePic);
        littleVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_deletePic) {
                    // The selection list holds separate SelectedVideo objects, so the grid entity
                    // is found by equal path to clear its check.
                    for (SelectMediaEntity bean : selectMediaEntityList) {
                        if (bean.getPath().equals(littleVideoAdapter.getItem(position).path)) {
                            bean.setChecked(false);
                        }
                    }
                    chooseVideoAdapter.notifyDataSetChanged();

                    // Removal comes after the path lookup because that lookup reads the item at
                    // this position.
                    selectVideoBeans.remove(position);
                    littleVideoAdapter.notifyDataSetChanged();
                    if (selectVideoBeans.size() == 0) {
                        // With the selection empty, the label goes back to its prompt text.
                        mDataBinding.selectNumText.setText(R.string.choose_one_video);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Media loading runs in doBackground, and the resulting list is passed to accept.
                emitter.onNext(MediaSelector.loadMedia(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> mediaEntityList) {
                // With no media found, the grid stays empty and the selection list keeps the
                // visibility set by the layout.
                if (mediaEntityList.size() != 0) {
                    mDataBinding.showClickPicList.setVisibility(View.VISIBLE);
                    selectMediaEntityList.addAll(mediaEntityList);
                    // The grid gets the same entity objects that were added to
                    // selectMediaEntityList.
                    chooseVideoAdapter.setNewInstance(mediaEntityList);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_put_in) {
            if (!hasPermission) {
                ToastUtils.showShort("您还未开启权限");
                return;
            }
            // Both checks run before tmpPosition is used, so the grid is read only when a video is
            // selected.
            if (selectVideoBeans.size() == 0) {
                ToastUtils.showShort("请先选择视频");
                return;
            }
            //获取视频时间
            long videoTime = chooseVideoAdapter.getItem(tmpPosition).getDuration();
            // Duration is in milliseconds; for 3725000 ms, hour = 1, minute = (3725000 − 3600000)
            // / 60000 = 2, second = 5000 / 1000 = 5, giving "01:02:05"; 100 hours or more gives
            // three hour digits.
            long hour = videoTime / (60 * 60 * 1000);
            long minute = (videoTime - hour * 60 * 60 * 1000) / (60 * 1000);
            long second = (videoTime - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
            minuteTime = (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute + ":" + (second < 10 ? "0" : "") + second;

            videoPath = chooseVideoAdapter.getItem(tmpPosition).getPath();

            // Trim, speed and background screens receive the path and time through their own
            // static fields, set before they start; merge and format change get the path through
            // startForRet.
            switch (VideoResource) {
                case 1:
                    //视频裁剪
                    TailorActivity.tailorVideoTime = minuteTime;
                    TailorActivity.tailorVideoUrl = videoPath;
                    startActivityForResult(new Intent(mContext, TailorActivity.class), REQ_ENTER_VIDEO_TAILOR);
                    break;
                case 2:
                    //视频变速
                    SpeedActivity.VideoSpeedTime = minuteTime;
                    SpeedActivity.VideoSpeedUrl = videoPath;
                    startActivityForResult(new Intent(mContext, SpeedActivity.class), REQ_ENTER_VIDEO_SPEED);
                    break;
                case 3:
                    //视频合并
                    videoMergePath = chooseVideoAdapter.getItem(tmpPosition).getPath();
                    BaseVideoEditActivity.startForRet(this, MergeActivity.class, videoMergePath, REQ_ENTER_VIDEO_MERGE);
                    break;
                case 4:
                    AddBackgroundActivity.addVideoBackgroundTime = minuteTime;
                    AddBackgroundActivity.addVideoBackgroundUrl = videoPath;
                    startActivityForResult(new Intent(mContext, AddBackgroundActivity.class), REQ_ENTER_VIDEO_ADD_BACKGROUND);
                    break;
                case 5:
                    videoFormatChangePath = videoPath;
                    BaseVideoEditActivity.startForRet(this, ChangeFormatActivity.class, videoFormatChangePath, REQ_ENTER_VIDEO_FORMAT_CHANGE);
                    break;
                // This screen finishes whether or not a listener was set.
                case 100:
                    if (sListener != null) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.add(chooseVideoAdapter.getItem(tmpPosition).getPath());
                        sListener.onResult(urls);
                    }
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that ends with RESULT_OK, such as MergeActivity after a
        // save, closes this picker as well.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Callback type for destination code 100.
     */
    public interface ResultListener {
        void onResult(List<String> mediaInfo);
    }
}
