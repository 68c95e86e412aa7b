/*
 * Concrete binding for a layout with a constraint layout root, a progress card and a text view,
 * both found by id. With no variables or expressions, a bind pass only resets the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLikeProductBindingImpl extends ItemLikeProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so pending bindings are reported until the first pass.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.progressLayout, 1);
    viewIdMap.put(R.id.component_card_shape, 2);
  }

  public ItemLikeProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private ItemLikeProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The parent constructor takes the text view from slot 2 before the card from slot 1, so the
    // argument order differs from the slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (com.evvivan.ads.component.cards.card.ADSCard) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as handled and then ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset. hasPendingBindings then returns false until invalidateAll runs
      // again.
      this.dirtyFlags = 0;
    }
  }
}
