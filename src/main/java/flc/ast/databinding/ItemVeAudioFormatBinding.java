/*
 * Base binding for a format row: it exposes the row's name text view, which the generated subclass
 * fills from the inflated layout through this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a format's name.
 */
public abstract class ItemVeAudioFormatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  public ItemVeAudioFormatBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.tvName = tvName;
  }
}
