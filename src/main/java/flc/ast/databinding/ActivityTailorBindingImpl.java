/*
 * Builds the tailor-screen binding. mapBindings fills a fourteen-slot array with the root in slot
 * 0 and the views from the static id table in slots 1 to 13, including the
 * ScrollClipVideoTrackView from the bottom track library. The private constructor passes the
 * thirteen mapped views, each cast to its type, positionally to the superclass constructor. As in
 * the other bindings, a single dirty-flag long guarded by this instance's lock tracks whether a
 * binding pass is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rwrtq.zhuanhuan.gong.R;

public class ActivityTailorBindingImpl extends ActivityTailorBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids take slots 1 to 13. With the root, that matches the count of 14 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.ivVideoTailorBack, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.tvVideoTailorConfirm, 4);
        sViewsWithIds.put(R.id.rlContainer, 5);
        sViewsWithIds.put(stark.common.basic.R.id.rl_container, 6);
        sViewsWithIds.put(R.id.rl_video, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.ivVideoTailorPlay, 9);
        sViewsWithIds.put(R.id.tvVideoTailorTime, 10);
        sViewsWithIds.put(R.id.bottomTrackView, 11);
        sViewsWithIds.put(R.id.tv_timeStart, 12);
        sViewsWithIds.put(R.id.tv_timeEnd, 13);
    }

    public ActivityTailorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityTailorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. bindings[11], the track view, comes first, and
        // bindings[13], tv_timeEnd, comes before bindings[12], tv_timeStart, so each cast must
        // stay aligned with the parameter it feeds.
        super(bindingComponent, root, 0
            , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.VideoView) bindings[8]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first binding pass once every field is assigned.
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
            // Nothing is stored, and any id yields true.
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
