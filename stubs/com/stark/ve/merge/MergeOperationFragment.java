package com.stark.ve.merge;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.stark.ve.base.BaseOperationFragment;

import java.util.ArrayList;
import java.util.List;

import model.VideoSelectInfo;

/**
 * Stand-in for the maker's video-edit library (com.stark.ve, not served): a row of clip slots,
 * with an empty "+" slot at the end. Tapping an empty slot asks onSelVideo to fill it; tapping a
 * full one plays it.
 */
public abstract class MergeOperationFragment extends BaseOperationFragment {
    private final List<VideoSelectInfo> mSelectInfos = new ArrayList<>();
    protected final SlotAdapter mAdapter = new SlotAdapter();
    private IListener mListener;

    public void addVideo(String path) {
        VideoSelectInfo info = new VideoSelectInfo();
        info.path = path;
        mSelectInfos.add(info);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public List<String> getVideoPaths() {
        List<String> paths = new ArrayList<>();
        for (VideoSelectInfo info : mSelectInfos) {
            if (info.path != null) {
                paths.add(info.path);
            }
        }
        return paths;
    }

    public abstract void onSelVideo(VideoSelectInfo selectInfo);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(mAdapter);
        return list;
    }

    @Override
    protected int onCreate() {
        return 0;
    }

    @Override
    protected void initView() {
        mSelectInfos.add(new VideoSelectInfo());
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (mSelectInfos.get(mSelectInfos.size() - 1).path != null) {
                    mSelectInfos.add(new VideoSelectInfo());
                    mAdapter.notifyItemInserted(mSelectInfos.size() - 1);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    public interface IListener {
        void onPlayVideo(String path);
    }

    public class SlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The tapped slot, or -1.
         */
        public int b = -1;

        @Override
        public int getItemCount() {
            return mSelectInfos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int size = (int) (parent.getResources().getDisplayMetrics().density * 80);
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoSelectInfo info = mSelectInfos.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(info.path == null ? "+" : FileUtils.getFileName(info.path));
            view.setBackgroundColor(position == b ? Color.parseColor("#537EF1") : Color.LTGRAY);
            view.setOnClickListener(v -> {
                b = position;
                notifyDataSetChanged();
                if (info.path == null) {
                    onSelVideo(info);
                } else {
                    mListener.onPlayVideo(info.path);
                }
            });
        }
    }
}
