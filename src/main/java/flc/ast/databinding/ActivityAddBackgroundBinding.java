/*
 * Declares the typed view holder for the add-background screen. Its eight final view fields are
 * set once by the constructor and never reassigned, so callers reach the buttons, containers,
 * background list, labels and video view without a findViewById lookup.
 * ActivityAddBackgroundBindingImpl locates these views in the inflated tree and passes them in by
 * position.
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

public abstract class ActivityAddBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView playButton;
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final StkRelativeLayout videoLayout;
  @NonNull
  public final RecyclerView backgroundList;
  @NonNull
  public final TextView confirmText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final VideoView videoView;

  public ActivityAddBackgroundBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backButton, ImageView playButton, StkRelativeLayout containerLayout,
      StkRelativeLayout videoLayout, RecyclerView backgroundList, TextView colorText,
      TextView confirmText, TextView timeText, VideoView videoView) {
    // ViewDataBinding keeps the binding component, the root view and the number of observed local
    // fields. ActivityAddBackgroundBindingImpl passes zero, so no observable fields are tracked.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.playButton = playButton;
    this.containerLayout = containerLayout;
    this.videoLayout = videoLayout;
    this.backgroundList = backgroundList;
    this.confirmText = confirmText;
    this.timeText = timeText;
    this.videoView = videoView;
  }
}
