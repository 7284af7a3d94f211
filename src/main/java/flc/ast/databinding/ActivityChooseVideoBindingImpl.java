/*
 * Builds the choose-video binding. mapBindings fills a nine-slot array using the static id table,
 * with the root in slot 0, and the private constructor casts each slot into the matching
 * superclass parameter. The dirty-flag long is set to 1 by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, always under this instance's lock. The layout
 * binds no variables or observable fields, so a binding pass only resets the flags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rwrtq.zhuanhuan.gong.R;

public class ActivityChooseVideoBindingImpl extends ActivityChooseVideoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8, plus the root in slot 0, fill the nine-slot array requested in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(stark.common.basic.R.id.rl_container, 2);
        sViewsWithIds.put(R.id.ivNoPermission, 3);
        sViewsWithIds.put(R.id.rv_video_all, 4);
        sViewsWithIds.put(R.id.rl_text, 5);
        sViewsWithIds.put(R.id.tv_selectNum, 6);
        sViewsWithIds.put(R.id.rv_show_click_pic, 7);
        sViewsWithIds.put(R.id.tv_put_in, 8);
    }

    public ActivityChooseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityChooseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. bindings[7], the view with id rv_show_click_pic, becomes
        // showClickPicList, and bindings[4], rv_video_all, becomes allVideoList. Swapping the two
        // slots would compile but bind the wrong list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
