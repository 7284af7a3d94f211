/*
 * Exposes a selected video's thumbnail image and delete button as final fields, set once in the
 * constructor from the views a subclass looked up, with the thumbnail first and the delete button
 * second.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a selected video's thumbnail and its delete button.
 */
public abstract class ItemLittleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoImage;
  @NonNull
  public final ImageView deleteImage;

  public ItemLittleVideoBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView videoImage, ImageView deleteImage) {
    super(bindingComponent, root, localFieldCount);
    this.videoImage = videoImage;
    this.deleteImage = deleteImage;
  }
}
