/*
 * Draws each saved video as a Glide thumbnail loaded from its path, a duration label and a
 * selection mark whose selected state follows the item's flag. The mark's visibility comes from
 * the static selectMode, which the owning screen sets, so it applies to every instance and takes
 * effect only when rows are rebound.
 */
package flc.ast.Adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import bean.SelectedVideo;

import flc.ast.databinding.ItemVideoBaseBinding;

import utils.TimeUtil;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoBaseAdapter extends BaseDBRVAdapter<SelectedVideo, ItemVideoBaseBinding> {

    // 1 hides the selection marks, any other value shows them
    public static int selectMode;

    public VideoBaseAdapter() {
        super(R.layout.item_video_base, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoBaseBinding> holder, SelectedVideo item) {
        super.convert(holder, item);
        ItemVideoBaseBinding dataBinding = holder.getDataBinding();
        // TimeUtil renders the stored duration in minutes-and-seconds form for the label.
        String stringTime = TimeUtil.format(item.duration, "mm:ss");
        dataBinding.durationView.setText(stringTime);
        if (item.selected) {
            dataBinding.selectView.setSelected(true);
        } else {
            dataBinding.selectView.setSelected(false);
        }
        Glide.with(dataBinding.thumbView).load(item.path).into(dataBinding.thumbView);
        // Reads the shared static mode at each bind; changing it does nothing visible until the
        // list is notified.
        if (selectMode == 1) {
            dataBinding.selectView.setVisibility(View.GONE);
        } else {
            dataBinding.selectView.setVisibility(View.VISIBLE);
        }
        dataBinding.selectView.setSelected(item.selected);
    }
}
