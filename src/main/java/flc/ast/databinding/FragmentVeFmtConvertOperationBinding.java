/*
 * Declares the typed view holder for the format-conversion operation fragment. It holds an
 * operation list and three option labels, each stored once in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVeFmtConvertOperationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView operationList;
  @NonNull
  public final TextView option1Text;
  @NonNull
  public final TextView option2Text;
  @NonNull
  public final TextView option3Text;

  public FragmentVeFmtConvertOperationBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView operationList, TextView option1Text, TextView option2Text,
      TextView option3Text) {
    // The root and local field count go to ViewDataBinding, and the four views are stored in
    // parameter order.
    super(bindingComponent, root, localFieldCount);
    this.operationList = operationList;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.option3Text = option3Text;
  }
}
