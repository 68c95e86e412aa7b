/*
 * Data-binding class for a layout with a ConstraintLayout root and twelve id-tagged child views,
 * filling the view fields declared by ProductInfoOrderDetailBinding. The constructor maps the
 * views into a 13-slot array, hands them to the superclass and requests a first binding. Having no
 * variables or observed fields, a rebind here only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class DetailInfoBinding extends ProductInfoOrderDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is the root, so the twelve
   * ids fill slots 1 to 12 and the size given to mapBindings is 13.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brandNameTv, 1);
    sViewsWithIds.put(R.id.productIv, 2);
    sViewsWithIds.put(R.id.product_name_tv, 3);
    sViewsWithIds.put(R.id.product_option_tv, 4);
    sViewsWithIds.put(R.id.product_price_tv, 5);
    sViewsWithIds.put(R.id.product_single_price_tv, 6);
    sViewsWithIds.put(R.id.product_divider_tv, 7);
    sViewsWithIds.put(R.id.product_count_tv, 8);
    sViewsWithIds.put(R.id.product_count_unit_tv, 9);
    sViewsWithIds.put(R.id.product_discount_history_tv, 10);
    sViewsWithIds.put(R.id.todayDeliveryIv, 11);
    sViewsWithIds.put(R.id.product_msg_tv, 12);
  }

  private final ConstraintLayout mboundView0;

  public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in its own parameter order, so slots arrive out of numeric
    // order: bindings[8] is passed second and bindings[2] sixth. The leading 0 is the count of
    // observed local fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Once mapBindings has run, the root's tag is cleared, and setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; while it is set, hasPendingBindings reports true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

            return true;
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // There are no variable values to apply, so executing bindings just resets the dirty
          // flag to 0.
          mDirtyFlags = 0;
      }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
