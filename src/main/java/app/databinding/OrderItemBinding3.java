/*
 * View-binding holder for the order_item layout, a LinearLayout root holding a checkbox, a product
 * info view, a quantity control, an option button, a divider and a bottom area. inflate inflates
 * without attaching, adds the root to the parent only on request, then calls bind. bind resolves
 * each child by id in declaration order and wraps the two included sections, the quantity control
 * and the option button, in their own bindings right after finding them. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.view.widget.common.ProductInfoOrderDetail;

public final class OrderItemBinding3 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included quantity-control section, built from the view found under
   * incQuantityControlLayout.
   */
  @NonNull
  public final QuantityBinding incQuantityControlLayout;

  @NonNull
  public final LinearLayout mBasicLayout;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final View mDivider;

  /**
   * Typed only as View, so this field offers no layout-specific methods.
   */
  @NonNull
  public final View mProductInfoBottomLayout;

  /**
   * Nested binding for the included option-button section.
   */
  @NonNull
  public final OptionButtonBinding optionDeleteBt;

  @NonNull
  public final ProductInfoOrderDetail productInfoLayout;

  private OrderItemBinding3(@NonNull LinearLayout rootView,
      @NonNull QuantityBinding incQuantityControlLayout, @NonNull LinearLayout mBasicLayout,
      @NonNull CheckBox mCheckBox, @NonNull View mDivider,
      @NonNull View mProductInfoBottomLayout, @NonNull OptionButtonBinding optionDeleteBt,
      @NonNull ProductInfoOrderDetail productInfoLayout) {
    this.rootView = rootView;
    this.incQuantityControlLayout = incQuantityControlLayout;
    this.mBasicLayout = mBasicLayout;
    this.mCheckBox = mCheckBox;
    this.mDivider = mDivider;
    this.mProductInfoBottomLayout = mProductInfoBottomLayout;
    this.optionDeleteBt = optionDeleteBt;
    this.productInfoLayout = productInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding3 bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view, which the
    // code after the block reports.
    missingId: {
      id = R.id.incQuantityControlLayout;
      View incQuantityControlLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incQuantityControlLayout == null) {
        break missingId;
      }
      // The root of an included layout takes the include tag's id, so the view found here is the
      // section root handed to QuantityBinding.bind.
      QuantityBinding binding_incQuantityControlLayout = QuantityBinding.bind(incQuantityControlLayout);

      id = R.id.mBasicLayout;
      LinearLayout mBasicLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mBasicLayout == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mDivider;
      View mDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mProductInfoBottomLayout;
      View mProductInfoBottomLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mProductInfoBottomLayout == null) {
        break missingId;
      }

      id = R.id.optionDeleteBt;
      View optionDeleteBt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteBt == null) {
        break missingId;
      }
      OptionButtonBinding binding_optionDeleteBt = OptionButtonBinding.bind(optionDeleteBt);

      id = R.id.productInfoLayout;
      // findChildViewById casts to the declared type, so a view with this id but another class
      // throws ClassCastException rather than returning null.
      ProductInfoOrderDetail productInfoLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new OrderItemBinding3((LinearLayout) rootView, binding_incQuantityControlLayout,
          mBasicLayout, mCheckBox, mDivider, mProductInfoBottomLayout, binding_optionDeleteBt,
          productInfoLayout);
    }
    // For example, an absent mDivider produces a message with a resource name ending in
    // id/mDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
