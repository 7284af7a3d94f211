/*
 * Shows speed labels as tappable rows and reports each tap through OnSpeedClickListener with the
 * position and the full list. The owner sets selectedPosition and refreshes; the adapter only
 * reads it to choose each row's background.
 */
package flc.ast.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rwrtq.zhuanhuan.gong.R;

public class SpeedAdapter extends RecyclerView.Adapter {
    public List<String> speeds;
    public Context context;
    public OnSpeedClickListener listener;
    /**
     * -1 means no choice has been set yet, so rows keep the background they were inflated or
     * recycled with.
     */
    public int selectedPosition = -1;

    public SpeedAdapter(Context context, List<String> speeds) {
        this.context = context;
        this.speeds = speeds;
    }

    @Override
    public int getItemCount() {
        return speeds != null ? speeds.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpeedViewHolder viewHolder = (SpeedViewHolder) holder;
        // Labels are shown exactly as given, so any formatting such as a trailing "x" must already
        // be in the strings.
        viewHolder.speedText.setText(speeds.get(position));
        viewHolder.speedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has no null check and must be set before any row is tapped;
                // position is captured at bind time.
                listener.onViewClick(position, speeds);
            }
        });
        // Once a selection is set, every row is restyled. Text stays white in both branches and
        // only the background changes: with selectedPosition 0 and four speeds, row 0 gets aadi
        // and rows 1 to 3 get aawxzx.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                viewHolder.speedText.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.speedLayout.setBackgroundResource(R.drawable.aadi);
            } else {
                viewHolder.speedText.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.speedLayout.setBackgroundResource(R.drawable.aawxzx);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_speed, parent, false);
        return new SpeedViewHolder(view);
    }

    public static class SpeedViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout speedLayout;
        public TextView speedText;

        public SpeedViewHolder(@NonNull View itemView) {
            super(itemView);
            speedLayout = itemView.findViewById(R.id.llSpeed);
            speedText = itemView.findViewById(R.id.tvSpeed);
        }
    }

    public interface OnSpeedClickListener {
        void onViewClick(int position, List<String> speeds);
    }
}
