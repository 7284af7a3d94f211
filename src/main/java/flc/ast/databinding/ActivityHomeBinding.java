/*
 * Exposes the launcher's three tab views as final fields, set once by the subclass constructor
 * from the views it looks up; HomeActivity reads them to attach listeners and set the selected
 * state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the launcher's three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTab;
  @NonNull
  public final TextView videoTab;
  @NonNull
  public final TextView mineTab;

  public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount,
      TextView homeTab, TextView videoTab, TextView mineTab) {
    super(bindingComponent, root, localFieldCount);
    this.homeTab = homeTab;
    this.videoTab = videoTab;
    this.mineTab = mineTab;
  }
}
