/*
 * Base binding for a saved-video tile, exposing its thumbnail image, duration text and selection
 * image; the generated subclass passes the three views found in the inflated layout to this
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a saved video tile's thumbnail, length and selection mark.
 */
public abstract class ItemVideoBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbView;
  @NonNull
  public final TextView durationView;
  @NonNull
  public final ImageView selectView;

  public ItemVideoBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView thumbView, TextView durationView, ImageView selectView) {
    super(bindingComponent, root, localFieldCount);
    this.thumbView = thumbView;
    this.durationView = durationView;
    this.selectView = selectView;
  }
}
