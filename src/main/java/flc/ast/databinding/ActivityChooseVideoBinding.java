/*
 * Declares the typed view holder for the choose-video screen: the back button, the no-permission
 * image, the container, two StkRecycleView lists and two labels. The constructor fills the final
 * fields once, and ActivityChooseVideoBindingImpl supplies the views by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChooseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView noPermissionImage;
  @NonNull
  public final StkRelativeLayout containerLayout;
  @NonNull
  public final StkRecycleView showClickPicList;
  @NonNull
  public final StkRecycleView allVideoList;
  @NonNull
  public final TextView putInText;
  @NonNull
  public final TextView selectNumText;

  public ActivityChooseVideoBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backButton, ImageView noPermissionImage, StkRelativeLayout containerLayout,
      StkRelativeLayout textLayout, StkRecycleView showClickPicList, StkRecycleView allVideoList,
      TextView putInText, TextView selectNumText) {
    // The local field count passed here is zero from ActivityChooseVideoBindingImpl, so
    // ViewDataBinding observes no fields for this layout.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.noPermissionImage = noPermissionImage;
    this.containerLayout = containerLayout;
    this.showClickPicList = showClickPicList;
    this.allVideoList = allVideoList;
    this.putInText = putInText;
    this.selectNumText = selectNumText;
  }
}
