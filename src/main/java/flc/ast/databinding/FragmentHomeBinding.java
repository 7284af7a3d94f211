/*
 * Gives the home tab access to its top container and format-change button as final fields, each
 * assigned once by the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the home tab's views that callers use.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout statView;
  @NonNull
  public final TextView formatChangeButton;

  /**
   * statView comes before formatChangeButton, matching the order in which the subclass passes its
   * lookup slots 1 and 2.
   */
  public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
      StkRelativeLayout statView, TextView formatChangeButton) {
    super(bindingComponent, root, localFieldCount);
    this.statView = statView;
    this.formatChangeButton = formatChangeButton;
  }
}
