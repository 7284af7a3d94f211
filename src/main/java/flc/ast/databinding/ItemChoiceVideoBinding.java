/*
 * Holds a video tile's thumbnail, length label and check mark as final fields, plus the current
 * item, which subclasses store through setItem and read when bindings run.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Holds a device video's tile: thumbnail, length and check mark, bound to its item.
 */
public abstract class ItemChoiceVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbView;
  @NonNull
  public final TextView durationView;
  @NonNull
  public final ImageView checkView;
  /**
   * Stays null until setItem is first called, and setItem may also set it back to null.
   */
  @Nullable
  protected SelectMediaEntity mItem;

  public ItemChoiceVideoBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView thumbView, TextView durationView, ImageView checkView) {
    super(bindingComponent, root, localFieldCount);
    this.thumbView = thumbView;
    this.durationView = durationView;
    this.checkView = checkView;
  }

  /**
   * ItemChoiceVideoBindingImpl stores the item here and schedules a rebind; the views change only
   * when bindings execute.
   */
  public abstract void setItem(@Nullable SelectMediaEntity item);
}
