/*
 * Implements AbstractReviewRecommendBinding for a layout with a ConstraintLayout root, a page
 * indicator and a pager RecyclerView. It has no bindable variables. Its dirty mask only marks
 * whether an initial pass is due, and executeBindings simply clears that mask. The constructor
 * maps the views into three slots and passes them to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ReviewRecommendBinding extends AbstractReviewRecommendBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The map sends each id to its slot in the bindings array: the page indicator to slot 1 and
    // the pager to slot 2. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_page_indicator, 1);
    sViewsWithIds.put(R.id.vp_pager, 2);
  }
  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public ReviewRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Three slots are requested: slot 0 for the root plus the two mapped ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private ReviewRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    super(bindingComponent, view, 0
        , bindings[1] != null ? LikeEmptyBinding.bind((View) bindings[1]) : null
        , (RecyclerView) bindings[2]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int leftOrBits) {
    return false;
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
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 means a pass is pending, and it stays set until executeBindings runs.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    // With no variables to read, binding consists only of clearing the mask, so hasPendingBindings
    // returns false afterwards.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
