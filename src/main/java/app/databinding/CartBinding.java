/*
 * Holds direct references to the cart screen's views, found once by id so callers avoid repeated
 * lookups. inflate creates the layout without attaching it, optionally adds it to the parent, then
 * delegates to bind. bind looks up each required view in turn and, if any is absent, throws naming
 * the id that failed. The included empty-cart layout is wrapped in its own binding, so its
 * children are reached through that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class CartBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final LinearLayout cartBuyLayout;

  @NonNull
  public final TextView cartCurrency;

  @NonNull
  public final Toolbar cartToolbar;

  @NonNull
  public final TextView cartTotalCount;

  @NonNull
  public final TextView cartTotalPrice;

  @NonNull
  public final EmptyCartBinding incEmptyLayout;

  @NonNull
  public final View mBuyLayoutDivider;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Button productOptionCartButton;

  private CartBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull LinearLayout cartBuyLayout,
      @NonNull TextView cartCurrency, @NonNull Toolbar cartToolbar,
      @NonNull TextView cartTotalCount, @NonNull TextView cartTotalPrice,
      @NonNull EmptyCartBinding incEmptyLayout, @NonNull View mBuyLayoutDivider,
      @NonNull RecyclerView mRecyclerView, @NonNull Button productOptionCartButton) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.cartBuyLayout = cartBuyLayout;
    this.cartCurrency = cartCurrency;
    this.cartToolbar = cartToolbar;
    this.cartTotalCount = cartTotalCount;
    this.cartTotalPrice = cartTotalPrice;
    this.incEmptyLayout = incEmptyLayout;
    this.mBuyLayoutDivider = mBuyLayoutDivider;
    this.mRecyclerView = mRecyclerView;
    this.productOptionCartButton = productOptionCartButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent.
   */
  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the layout root is returned rather than the parent, and
    // attaches it afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before checking, so a break out of this labelled block
    // leaves id holding the first missing view's id; for example, if cartCurrency is absent, the
    // two earlier lookups succeed and the message names cartCurrency's resource.
    missingId: {
      id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.cartBuyLayout;
      LinearLayout cartBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartBuyLayout == null) {
        break missingId;
      }

      id = R.id.cartCurrency;
      TextView cartCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cartCurrency == null) {
        break missingId;
      }

      id = R.id.cartToolbar;
      Toolbar cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.cartTotalCount;
      TextView cartTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalCount == null) {
        break missingId;
      }

      id = R.id.cartTotalPrice;
      TextView cartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPrice == null) {
        break missingId;
      }

      id = R.id.incEmptyLayout;
      View incEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyLayout == null) {
        break missingId;
      }
      // Binds the included layout's own children; a failure there surfaces from that call, not
      // from the checks in this method.
      EmptyCartBinding binding_incEmptyLayout = EmptyCartBinding.bind(incEmptyLayout);

      id = R.id.mBuyLayoutDivider;
      View mBuyLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (mBuyLayoutDivider == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_option_cart_button;
      Button productOptionCartButton = ViewBindings.findChildViewById(rootView, id);
      if (productOptionCartButton == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new CartBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          evvivanToolbar, cartBuyLayout, cartCurrency, cartToolbar, cartTotalCount, cartTotalPrice,
          binding_incEmptyLayout, mBuyLayoutDivider, mRecyclerView, productOptionCartButton);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
