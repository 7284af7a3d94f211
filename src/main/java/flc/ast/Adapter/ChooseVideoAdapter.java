/*
 * Binds SelectMediaEntity items to the choice-video row layout, passing 1 to the base adapter,
 * with no per-row code.
 */
package flc.ast.Adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemChoiceVideoBinding;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ChooseVideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemChoiceVideoBinding> {
    public ChooseVideoAdapter() {
        super(R.layout.item_choice_video, 1);
    }
}
