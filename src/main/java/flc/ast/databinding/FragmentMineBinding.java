/*
 * Gives the mine tab its top container and five TextView entries as final fields, each set once by
 * a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the mine tab's views that callers use.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout statView;
  @NonNull
  public final TextView ivVideoBase;
  @NonNull
  public final TextView ivShareApp;
  @NonNull
  public final TextView ivPolicy;
  @NonNull
  public final TextView ivComment;
  @NonNull
  public final TextView ivAdvice;

  /**
   * The five TextView parameters share one type, so a subclass that passes them out of order still
   * compiles but wires the wrong views; the order here must match lookup slots 2 to 6.
   */
  public FragmentMineBinding(Object bindingComponent, View root, int localFieldCount,
      StkRelativeLayout statView, TextView ivVideoBase, TextView ivShareApp, TextView ivPolicy, TextView ivComment, TextView ivAdvice) {
    super(bindingComponent, root, localFieldCount);
    this.statView = statView;
    this.ivVideoBase = ivVideoBase;
    this.ivShareApp = ivShareApp;
    this.ivPolicy = ivPolicy;
    this.ivComment = ivComment;
    this.ivAdvice = ivAdvice;
  }
}
