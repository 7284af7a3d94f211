/*
 * Finds a video tile's thumbnail, length label and check mark, and takes a SelectMediaEntity
 * through variable 1 or setItem. It fills the three views from that item when bindings run. Two
 * dirty bits drive this: 0x1 means the item changed and 0x2 means redraw everything, and either
 * one makes executeBindings refresh all three views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rwrtq.zhuanhuan.gong.R;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import utils.TimeUtil;

/**
 * View lookup and bindings for a device video's tile.
 */
public class ItemChoiceVideoBindingImpl extends ItemChoiceVideoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.tvDuration, 2);
        sViewsWithIds.put(R.id.ivChecked, 3);
    }

    public ItemChoiceVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the thumbnail, length label and check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemChoiceVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the redraw-all bit, kept apart from setItem's 0x1 so that executeBindings
                // can test either one with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable 1 is the item, as ChooseVideoAdapter passes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a SelectMediaEntity fails this cast with a ClassCastException,
            // while null passes through.
            setItem((SelectMediaEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SelectMediaEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll; right after construction the flags
            // become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the item's thumbnail and length, and the check mark only while it is checked.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setItem that arrives during the view
            // updates sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectMediaEntity item = mItem;
        // With a null item nothing changes, so the tile keeps whatever it showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            checkView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            durationView.setText(TimeUtil.format(item.getDuration(), "mm:ss"));
            Glide.with(thumbView).load(item.getPath()).into(thumbView);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to exactly 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
