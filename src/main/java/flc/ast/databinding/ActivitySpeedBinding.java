package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the speed screen's views that callers use. Each field is assigned once in the constructor.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView playButton;
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final RecyclerView speedList;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView confirmText;
  @NonNull
  public final VideoView videoView;

  /**
   * The two TextViews (timeText, then confirmText) come in the reverse of their layout slot order
   * (7 and 2). The subclass must pass them in this parameter order.
   */
  public ActivitySpeedBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backButton, ImageView playButton, StkRelativeLayout containerLayout,
      StkRelativeLayout videoLayout, RecyclerView speedList, TextView timeText, TextView confirmText,
      VideoView videoView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.playButton = playButton;
    this.containerLayout = containerLayout;
    this.speedList = speedList;
    this.timeText = timeText;
    this.confirmText = confirmText;
    this.videoView = videoView;
  }
}
