/*
 * Holds the seven TextViews of the seller_info layout under a ConstraintLayout root: title and
 * value pairs for seller, address and contact, plus an info title. inflate creates the tree
 * detached, optionally attaches it, and defers to bind. bind can also be called on a view inflated
 * elsewhere. It looks up each text view by id in declaration order and returns the binding only
 * when all seven exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class SellerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView contactTitleTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final TextView sellerTitleTv;

  @NonNull
  public final TextView sellerTv;

  private SellerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTitleTv,
      @NonNull TextView addressTv, @NonNull TextView contactTitleTv, @NonNull TextView contactTv,
      @NonNull TextView infoTitleTv, @NonNull TextView sellerTitleTv, @NonNull TextView sellerTv) {
    this.rootView = rootView;
    this.addressTitleTv = addressTitleTv;
    this.addressTv = addressTv;
    this.contactTitleTv = contactTitleTv;
    this.contactTv = contactTv;
    this.infoTitleTv = infoTitleTv;
    this.sellerTitleTv = sellerTitleTv;
    this.sellerTv = sellerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added to it with
   * addView. With false, the parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static SellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labelled block lets any lookup jump to the shared error path with id already set. Each
    // new child therefore needs only its own id assignment and null check.
    missingId: {
      id = R.id.addressTitleTv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.contactTitleTv;
      TextView contactTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleTv == null) {
        break missingId;
      }

      id = R.id.contactTv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.infoTitleTv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.sellerTitleTv;
      TextView sellerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleTv == null) {
        break missingId;
      }

      id = R.id.sellerTv;
      TextView sellerTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTv == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind on a view that is not a ConstraintLayout throws
      // ClassCastException even when all seven children are found.
      return new SellerInfoBinding((ConstraintLayout) rootView, addressTitleTv, addressTv,
          contactTitleTv, contactTv, infoTitleTv, sellerTitleTv, sellerTv);
    }
    // For example, if only sellerTv is absent, all six earlier lookups pass and the message names
    // the sellerTv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
