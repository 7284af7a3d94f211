/*
 * Declares the typed view holder for the speed screen. The fields use view-id style names while
 * the constructor parameters use role names, so each assignment maps a role to its field; for
 * example, the backButton argument becomes ivVideoSpeedBack.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoSpeedBack;
  @NonNull
  public final ImageView ivVideoSpeedPlay;
  @NonNull
  public final StkRelativeLayout eventContainer;
  @NonNull
  public final RecyclerView rvVideoSpeed;
  @NonNull
  public final TextView tvVideoSpeedTime;
  @NonNull
  public final TextView tvVideospeedConfirm;
  @NonNull
  public final VideoView videoViewSpeed;

  public ActivitySpeedBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backButton, ImageView playButton, StkRelativeLayout containerLayout,
      StkRelativeLayout videoLayout, RecyclerView speedList, TextView timeText, TextView confirmText,
      VideoView videoView) {
    // Parameters arrive by position from ActivitySpeedBindingImpl, so any reordering here must be
    // matched in its super call.
    super(bindingComponent, root, localFieldCount);
    this.ivVideoSpeedBack = backButton;
    this.ivVideoSpeedPlay = playButton;
    this.eventContainer = containerLayout;
    this.rvVideoSpeed = speedList;
    this.tvVideoSpeedTime = timeText;
    this.tvVideospeedConfirm = confirmText;
    this.videoViewSpeed = videoView;
  }
}
