/*
 * Declares the typed view holder for the save-success screen: share, back and play buttons, the
 * container, the time label and the video view. The constructor fills these six final fields once
 * from views passed by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySaveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareButton;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView playButton;
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final VideoView videoView;

  public ActivitySaveSuccessBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView shareButton, ImageView backButton, ImageView playButton,
      StkRelativeLayout containerLayout, StkRelativeLayout libraryContainerLayout,
      StkRelativeLayout topLayout, StkRelativeLayout videoLayout, TextView timeText,
      TextView titleText, VideoView videoView) {
    // ViewDataBinding keeps the root and the observed local field count, which
    // ActivitySaveSuccessBindingImpl sets to zero.
    super(bindingComponent, root, localFieldCount);
    this.shareButton = shareButton;
    this.backButton = backButton;
    this.playButton = playButton;
    this.containerLayout = containerLayout;
    this.timeText = timeText;
    this.videoView = videoView;
  }
}
