/*
 * Shows the current video's file name and a five-column grid of the editor's video formats, keeps
 * exactly one format selected, and hands that format to a listener when the confirm text is
 * tapped. initView fills the grid from the editor's format list, preselects index 0 and shows its
 * suffix. Each item tap moves the adapter's selectedPosition, stores the format in mSelVideoFormat
 * and refreshes the suffix label. confirmSelection reads mSelVideoFormat and passes it to the
 * listener given through setListener, or does nothing if none was set.
 */
package flc.ast.Fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.ve.base.BaseOperationFragment;

import flc.ast.Adapter.VideoFormatAdapter;
import flc.ast.databinding.FragmentVeFmtConvertOperationBinding;

import java.util.List;

import entry.VideoEditorEntry;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.media.video.VideoFormat;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import impl.VideoEditorImpl;

public class FmtConvertOperationFragment extends BaseOperationFragment<FragmentVeFmtConvertOperationBinding> {

    /**
     * Current choice: set in initView and on every item tap, read by confirmSelection and
     * getSelVideoFormat.
     */
    private VideoFormat mSelVideoFormat;
    private VideoFormatAdapter mFormatAdapter;
    /**
     * Optional receiver of the confirmed format; while it is null, tapping confirm has no effect.
     */
    private FormatSelectListener mListener;

    @Override
    public void initView() {
        // mVideoPath is inherited from BaseOperationFragment, so it must be set before initView
        // runs.
        String videoName = FileUtils.getFileName(mVideoPath);
        mDataBinding.option1Text.setText(getString(R.string.ve_video_name_fmt, videoName));

        // The column count 5 is repeated in the decoration's row arithmetic below, so both must
        // change together.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        mDataBinding.operationList.setLayoutManager(layoutManager);
        mDataBinding.operationList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 10dp below every row except the last, whose index is (itemCount - 1) / 5.
                // For example, with 10 items the rows are 0 and 1, and 9 / 5 = 1, so only
                // positions 5 to 9 get no bottom gap.
                int offset = SizeUtils.dp2px(10.0F);
                int pos = parent.getChildAdapterPosition(view);
                int adapterItemCount = parent.getAdapter().getItemCount();
                outRect.set(0, 0, 0, pos / 5 == (adapterItemCount - 1) / 5 ? 0 : offset);
            }
        });

        mFormatAdapter = new VideoFormatAdapter();
        mFormatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The full refresh happens only when the selection actually moves, but the format
                // and label are reassigned even when the selected item is tapped again.
                if (mFormatAdapter.selectedPosition != position) {
                    mFormatAdapter.selectedPosition = position;
                    mFormatAdapter.notifyDataSetChanged();
                }
                mSelVideoFormat = mFormatAdapter.getItem(position);
                updateSelFormatView(mSelVideoFormat);
            }
        });

        // 默认选中第一个格式
        List<VideoFormat> videoFormats = ((VideoEditorImpl) VideoEditorEntry.editor).getVideoFormats();
        // Assumes the format list has at least one entry, since get(0) below throws on an empty
        // list.
        mFormatAdapter.setNewInstance(videoFormats);
        // Skips a redundant full refresh when the adapter already starts at position 0.
        if (mFormatAdapter.selectedPosition != 0) {
            mFormatAdapter.selectedPosition = 0;
            mFormatAdapter.notifyDataSetChanged();
        }
        mSelVideoFormat = videoFormats.get(0);
        updateSelFormatView(mSelVideoFormat);

        // The adapter is attached after the selection is set, so the first layout already draws
        // item 0 as selected.
        mDataBinding.operationList.setAdapter(mFormatAdapter);

        // The method reference works because confirmSelection takes a View, matching
        // View.OnClickListener.
        mDataBinding.option3Text.setOnClickListener(this::confirmSelection);
    }

    @Override
    public void initData() {
    }

    private void confirmSelection(View view) {
        if (mListener != null) {
            mListener.onFmtConvert(mSelVideoFormat);
        }
    }

    private void updateSelFormatView(VideoFormat format) {
        String suffix = format.getSuffix();
        // substring(1) drops the suffix's first character, so a suffix such as ".mp4" is shown as
        // "mp4".
        mDataBinding.option2Text.setText(getString(R.string.ve_convert_format, suffix.substring(1)));
    }

    /**
     * Null until initView has run.
     */
    public VideoFormat getSelVideoFormat() {
        return mSelVideoFormat;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_fmt_convert_operation;
    }

    public void setListener(FormatSelectListener listener) {
        mListener = listener;
    }

    /**
     * Called only from confirmSelection, with the format selected at that moment.
     */
    public interface FormatSelectListener {
        void onFmtConvert(VideoFormat format);
    }
}
