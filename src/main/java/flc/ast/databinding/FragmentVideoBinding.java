/*
 * Gives the video tab its top container and four TextView entries as final fields, each set once
 * by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the video tab's views that callers use.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout statView;
  @NonNull
  public final TextView ivAddBackground;
  @NonNull
  public final TextView ivVideoMerge;
  @NonNull
  public final TextView ivVideoSpeed;
  @NonNull
  public final TextView ivVideoTailor;

  /**
   * The four TextView parameters all have one type, so the compiler does not check their order; a
   * subclass must pass them in the same order as its lookup slots 2 to 5.
   */
  public FragmentVideoBinding(Object bindingComponent, View root, int localFieldCount,
      StkRelativeLayout statView, TextView ivAddBackground, TextView ivVideoMerge, TextView ivVideoSpeed, TextView ivVideoTailor) {
    super(bindingComponent, root, localFieldCount);
    this.statView = statView;
    this.ivAddBackground = ivAddBackground;
    this.ivVideoMerge = ivVideoMerge;
    this.ivVideoSpeed = ivVideoSpeed;
    this.ivVideoTailor = ivVideoTailor;
  }
}
