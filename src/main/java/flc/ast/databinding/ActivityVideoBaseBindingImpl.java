/*
 * Builds the video-library binding. mapBindings fills a twelve-slot array using the static id
 * table, with the root in slot 0, and the private constructor casts the slots into the superclass
 * parameters. invalidateAll, hasPendingBindings and executeBindings share a single dirty-flag long
 * under this instance's lock. No variables or observable fields are bound, so a pass only clears
 * the flags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rwrtq.zhuanhuan.gong.R;

public class ActivityVideoBaseBindingImpl extends ActivityVideoBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11, so the array requested below has 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvEdit, 2);
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(stark.common.basic.R.id.rl_container, 4);
        sViewsWithIds.put(R.id.rlHint, 5);
        sViewsWithIds.put(R.id.tvNone, 6);
        sViewsWithIds.put(R.id.rvVideoBase, 7);
        sViewsWithIds.put(R.id.rl_text, 8);
        sViewsWithIds.put(R.id.rlOperation, 9);
        sViewsWithIds.put(R.id.tvAllSel, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
    }

    public ActivityVideoBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityVideoBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] holds the view with id rl_container from the shared library's resources, not
        // this app's rlContainer at bindings[3]. Both are StkRelativeLayout, so swapping them
        // would compile and run but bind the wrong container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting a single bit is enough, because hasPendingBindings treats any nonzero value as
        // pending.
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
        // The pass resets the flags and leaves the views untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
