/*
 * Builds the speed-screen binding. The static id table assigns slots 1 to 8, and mapBindings fills
 * a nine-slot array with the root at 0. The private constructor hands the cast views to
 * ActivitySpeedBinding, which stores them under its own field names. Rebind state is one
 * dirty-flag long guarded by this instance's lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rwrtq.zhuanhuan.gong.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8, plus the root, fill the nine-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoSpeedBack, 1);
        sViewsWithIds.put(R.id.tvVideospeedConfirm, 2);
        sViewsWithIds.put(stark.common.basic.R.id.rl_container, 3);
        sViewsWithIds.put(R.id.rl_video, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.ivVideoSpeedPlay, 6);
        sViewsWithIds.put(R.id.tvVideoSpeedTime, 7);
        sViewsWithIds.put(R.id.rvVideoSpeed, 8);
    }

    public ActivitySpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[8], rvVideoSpeed, goes to the speedList parameter and so to the
        // rvVideoSpeed field. bindings[2], tvVideospeedConfirm, fills confirmText, which comes
        // after timeText in the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
