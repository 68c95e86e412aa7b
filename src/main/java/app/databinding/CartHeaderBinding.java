/*
 * Binds the cart header layout by looking up each required child view by ID and exposing it as a
 * final field, throwing as soon as one is absent. inflate builds the view tree and hands it to
 * bind, while bind alone can wrap a tree inflated elsewhere. Three of the fields wrap included
 * sub-layouts in their own CartUserInfoBinding objects, which are built during the same lookup
 * pass. A returned binding never has a null field, because the private constructor is reached only
 * after every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root must be
   * one or a ClassCastException follows.
   */
  private final LinearLayout rootLayout;

  public final TextView mAllDeleteButton;

  public final CheckBox mAllSelectedCheckBox;

  public final CartUserInfoBinding mDeliveryPriceLayout;

  public final CartUserInfoBinding mPointLayout;

  public final CartUserInfoBinding mProductCountLayout;

  public final TextView mTotalPriceTextView;

  public final TextView mUserNameTextView;

  private CartHeaderBinding(LinearLayout rootLayout,
      TextView mAllDeleteButton,
      CheckBox mAllSelectedCheckBox,
      CartUserInfoBinding mDeliveryPriceLayout,
      CartUserInfoBinding mPointLayout,
      CartUserInfoBinding mProductCountLayout,
      TextView mTotalPriceTextView,
      TextView mUserNameTextView) {
    this.rootLayout = rootLayout;
    this.mAllDeleteButton = mAllDeleteButton;
    this.mAllSelectedCheckBox = mAllSelectedCheckBox;
    this.mDeliveryPriceLayout = mDeliveryPriceLayout;
    this.mPointLayout = mPointLayout;
    this.mProductCountLayout = mProductCountLayout;
    this.mTotalPriceTextView = mTotalPriceTextView;
    this.mUserNameTextView = mUserNameTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static CartHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the view itself, so the parent still supplies
   * layout params; attachToParent true with a null parent fails at addView.
   */
  public static CartHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CartHeaderBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // block, so the code after it knows which view was missing. Example: if m_point_layout isn't
    // found, id still holds R.id.m_point_layout at the break and the exception names that
    // resource.
    missingId: {
      id = R.id.m_all_delete_button;
      // findChildViewById searches the root's children, not the root itself, so the root's own ID
      // never satisfies a lookup.
      TextView mAllDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mAllDeleteButton == null) {
        break missingId;
      }

      id = R.id.m_all_selected_check_box;
      CheckBox mAllSelectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mAllSelectedCheckBox == null) {
        break missingId;
      }

      id = R.id.m_delivery_price_layout;
      View mDeliveryPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDeliveryPriceLayout == null) {
        break missingId;
      }
      // Each included layout is wrapped by CartUserInfoBinding.bind as soon as it is found, before
      // the next lookup starts.
      CartUserInfoBinding binding_mDeliveryPriceLayout = CartUserInfoBinding.bind(mDeliveryPriceLayout);

      id = R.id.m_point_layout;
      View mPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPointLayout == null) {
        break missingId;
      }
      CartUserInfoBinding binding_mPointLayout = CartUserInfoBinding.bind(mPointLayout);

      id = R.id.m_product_count_layout;
      View mProductCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mProductCountLayout == null) {
        break missingId;
      }
      CartUserInfoBinding binding_mProductCountLayout = CartUserInfoBinding.bind(mProductCountLayout);

      id = R.id.m_total_price_text_view;
      TextView mTotalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPriceTextView == null) {
        break missingId;
      }

      id = R.id.m_user_name_text_view;
      TextView mUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTextView == null) {
        break missingId;
      }

      return new CartHeaderBinding((LinearLayout) rootView, mAllDeleteButton, mAllSelectedCheckBox,
          binding_mDeliveryPriceLayout, binding_mPointLayout, binding_mProductCountLayout,
          mTotalPriceTextView, mUserNameTextView);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
