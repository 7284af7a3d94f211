/*
 * Shows each SelectedVideo as a row whose image Glide loads from the item's path, after the base
 * adapter's own binding.
 */
package flc.ast.Adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import bean.SelectedVideo;

import flc.ast.databinding.ItemLittleVideoBinding;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LittleVideoAdapter extends BaseDBRVAdapter<SelectedVideo, ItemLittleVideoBinding> {

    public LittleVideoAdapter() {
        super(R.layout.item_little_video, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLittleVideoBinding> holder, SelectedVideo item) {
        // Runs the base binding first, then loads the thumbnail into the same row's image view.
        super.convert(holder, item);
        ItemLittleVideoBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.videoImage).load(item.path).into(dataBinding.videoImage);
    }
}
