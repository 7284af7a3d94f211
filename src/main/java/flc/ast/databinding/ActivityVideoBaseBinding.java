/*
 * Declares the typed view holder for the video library screen: the back button, the container, the
 * hint and operation layouts, the video list and the select-all, delete and edit labels. The
 * constructor fills the eight final fields once from views passed by position after the base
 * arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final StkRelativeLayout hintLayout;
  @NonNull
  public final StkRelativeLayout operationLayout;
  @NonNull
  public final StkRecycleView videoList;
  @NonNull
  public final TextView allSelText;
  @NonNull
  public final TextView deleteText;
  @NonNull
  public final TextView editText;

  public ActivityVideoBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backButton, StkRelativeLayout containerLayout,
      StkRelativeLayout libraryContainerLayout, StkRelativeLayout hintLayout,
      StkRelativeLayout operationLayout, StkRelativeLayout textLayout, StkRecycleView videoList,
      TextView allSelText, TextView deleteText, TextView editText, TextView noneText) {
    // ViewDataBinding sizes its table of field observers from localFieldCount, and
    // ActivityVideoBaseBindingImpl passes zero.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.hintLayout = hintLayout;
    this.operationLayout = operationLayout;
    this.videoList = videoList;
    this.allSelText = allSelText;
    this.deleteText = deleteText;
    this.editText = editText;
  }
}
