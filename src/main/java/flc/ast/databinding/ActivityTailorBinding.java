/*
 * Carries the trim screen's track view, playback controls, time labels and video view as final
 * fields, each set once from the views a subclass constructor passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the trim screen's views that callers use. Each field is assigned once in the constructor.
 */
public abstract class ActivityTailorBinding extends ViewDataBinding {
  @NonNull
  public final ScrollClipVideoTrackView trackView;
  @NonNull
  public final ImageView ivVideoTailorBack;
  @NonNull
  public final ImageView ivVideoTailorPlay;
  @NonNull
  public final StkRelativeLayout eventContainer;
  @NonNull
  public final TextView tvVideoTailorEndTime;
  @NonNull
  public final TextView tvVideoTailorStartTime;
  @NonNull
  public final TextView tvVideoTailorConfirm;
  @NonNull
  public final TextView tvVideoTailorTime;
  @NonNull
  public final VideoView videoViewTailor;

  /**
   * Takes thirteen views in a fixed order but keeps only nine: titleText, libraryContainerLayout,
   * topLayout and videoLayout are accepted and not stored, so a caller that needs one of them must
   * find it through the root view. A subclass must pass its arguments in exactly this order,
   * because several neighbouring parameters share a type and a swap would still compile.
   */
  public ActivityTailorBinding(Object bindingComponent, View root, int localFieldCount,
      ScrollClipVideoTrackView trackView, TextView titleText, ImageView ivVideoTailorBack,
      ImageView ivVideoTailorPlay, StkRelativeLayout eventContainer,
      StkRelativeLayout libraryContainerLayout, StkRelativeLayout topLayout,
      StkRelativeLayout videoLayout, TextView tvVideoTailorEndTime,
      TextView tvVideoTailorStartTime, TextView tvVideoTailorConfirm, TextView tvVideoTailorTime,
      VideoView videoViewTailor) {
    super(bindingComponent, root, localFieldCount);
    this.trackView = trackView;
    this.ivVideoTailorBack = ivVideoTailorBack;
    this.ivVideoTailorPlay = ivVideoTailorPlay;
    this.eventContainer = eventContainer;
    this.tvVideoTailorEndTime = tvVideoTailorEndTime;
    this.tvVideoTailorStartTime = tvVideoTailorStartTime;
    this.tvVideoTailorConfirm = tvVideoTailorConfirm;
    this.tvVideoTailorTime = tvVideoTailorTime;
    this.videoViewTailor = videoViewTailor;
  }
}
