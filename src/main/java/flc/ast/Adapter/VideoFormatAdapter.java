/*
 * Lists VideoFormat values by name and highlights the one at selectedPosition through the name
 * view's selected state.
 */
package flc.ast.Adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemVeAudioFormatBinding;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.video.VideoFormat;

public class VideoFormatAdapter extends BaseDBRVAdapter<VideoFormat, ItemVeAudioFormatBinding> {

    /**
     * -1 matches no row, so nothing is highlighted until the owner sets a position and refreshes.
     */
    public int selectedPosition = -1;

    public VideoFormatAdapter() {
        super(R.layout.item_ve_audio_format, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVeAudioFormatBinding> holder, VideoFormat format) {
        ItemVeAudioFormatBinding dataBinding = holder.getDataBinding();
        // substring(1) drops the suffix's first character, so ".mp4" shows as "mp4"; an empty
        // suffix would throw StringIndexOutOfBoundsException.
        dataBinding.tvName.setText(format.getSuffix().substring(1));
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ItemVeAudioFormatBinding> holder, int position) {
        // Runs the base binding, which reaches convert, before the highlight is set from
        // selectedPosition.
        super.onBindViewHolder(holder, position);
        ItemVeAudioFormatBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setSelected(selectedPosition == position);
    }
}
