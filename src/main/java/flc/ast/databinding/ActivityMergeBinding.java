/*
 * Declares a binding for the merge screen that has no view fields. The constructor only forwards
 * its arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMergeBinding extends ViewDataBinding {

  public ActivityMergeBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
