/*
 * Finds the video tab's container and four entry views in the inflated layout and hands them to
 * the parent binding in slot order. Nothing is bound from data, so the dirty flags only record a
 * pending rebind. invalidateAll sets them, and executeBindings clears them without any view
 * change.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rwrtq.zhuanhuan.gong.R;

/**
 * View lookup for the video tab layout. It has no variables.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_container comes from the shared stark.common.basic resources and fills slot 1, cast
        // below to StkRelativeLayout; the app's own ids fill slots 2 to 5.
        sViewsWithIds.put(stark.common.basic.R.id.rl_container, 1);
        sViewsWithIds.put(R.id.ivAddBackground, 2);
        sViewsWithIds.put(R.id.ivVideoMerge, 3);
        sViewsWithIds.put(R.id.ivVideoSpeed, 4);
        sViewsWithIds.put(R.id.ivVideoTailor, 5);
    }

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // With the root's layout tag cleared just above, setRootTag stores this binding on the
        // root.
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
     * Starts as all ones; invalidateAll in the constructor turns it into 0x1, and executeBindings
     * turns it into 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
