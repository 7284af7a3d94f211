/*
 * Shows a list of colour strings as tappable swatches and reports each tap through
 * OnColorClickListener with the row position and the whole list. The owner sets selectedPosition
 * and refreshes the adapter; the adapter only reads it to place the check mark.
 */
package flc.ast.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.RoundTextView;

public class ColorAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> colors;
    public OnColorClickListener listener;
    /**
     * -1 means no choice has been set yet, so check marks are left as inflated or recycled.
     */
    public int selectedPosition = -1;

    public ColorAdapter(Context context, List<String> colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return colors != null ? colors.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // entry must be a colour string such as "#RRGGBB".
        viewHolder.colorView.setBgColor(Color.parseColor(colors.get(position)));
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be assigned before any
                // swatch is tapped; position is the value captured when this row was bound.
                listener.onViewClick(position, colors);
            }
        });
        if (selectedPosition != -1) {
            // INVISIBLE rather than GONE keeps the mark's space, so swatches do not shift. With
            // selectedPosition 2, only row 2 shows the mark.
            viewHolder.checkedView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_color, parent, false);
        return new ColorViewHolder(view);
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public RoundTextView colorView;
        public RoundImageView checkedView;

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rlBackgroundColor);
            colorView = itemView.findViewById(R.id.ivBackgroundColor);
            checkedView = itemView.findViewById(R.id.ivCheckedColor);
        }
    }

    public interface OnColorClickListener {
        void onViewClick(int position, List<String> colors);
    }
}
