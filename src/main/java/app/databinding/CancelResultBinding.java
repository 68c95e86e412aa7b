/*
 * Builds the view binding for the cancel_result layout, resolving the toolbar, three text views, a
 * linear layout and two included layouts once so callers need no further lookups. inflate builds
 * the view tree and hands it to bind. bind finds each child by ID in a fixed order and wraps the
 * two included roots in their own binding classes. The root must be a ConstraintLayout, and a
 * missing child stops binding with a NullPointerException that names that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class CancelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  /**
   * Binding of an included layout, built by OrderCompleteBinding.bind on the included root rather
   * than held as a plain view.
   */
  @NonNull
  public final OrderCompleteBinding mBottomBtnLayout;

  @NonNull
  public final LinearLayout mCancelReasonInfoContentLayout;

  @NonNull
  public final ReasonBinding mCancelReasonLayout;

  @NonNull
  public final TextView mCancelReasonTitleTextView;

  @NonNull
  public final TextView mRefundMethodContentTextView;

  @NonNull
  public final TextView mTotalPriceTextView;

  private CancelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull OrderCompleteBinding mBottomBtnLayout,
      @NonNull LinearLayout mCancelReasonInfoContentLayout,
      @NonNull ReasonBinding mCancelReasonLayout, @NonNull TextView mCancelReasonTitleTextView,
      @NonNull TextView mRefundMethodContentTextView, @NonNull TextView mTotalPriceTextView) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.mBottomBtnLayout = mBottomBtnLayout;
    this.mCancelReasonInfoContentLayout = mCancelReasonInfoContentLayout;
    this.mCancelReasonLayout = mCancelReasonLayout;
    this.mCancelReasonTitleTextView = mCancelReasonTitleTextView;
    this.mRefundMethodContentTextView = mRefundMethodContentTextView;
    this.mTotalPriceTextView = mTotalPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. LayoutInflater returns the
    // parent when it attaches, but bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.cancel_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID being
    // searched, so the code after the block can name it.
    missingId: {
      id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.mBottomBtnLayout;
      View mBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBtnLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, this nested bind throws with
      // that inner ID before the views below are checked.
      OrderCompleteBinding binding_mBottomBtnLayout = OrderCompleteBinding.bind(mBottomBtnLayout);

      id = R.id.mCancelReasonInfoContentLayout;
      LinearLayout mCancelReasonInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCancelReasonInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.mCancelReasonLayout;
      View mCancelReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCancelReasonLayout == null) {
        break missingId;
      }
      ReasonBinding binding_mCancelReasonLayout = ReasonBinding.bind(mCancelReasonLayout);

      id = R.id.mCancelReasonTitleTextView;
      TextView mCancelReasonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mCancelReasonTitleTextView == null) {
        break missingId;
      }

      id = R.id.mRefundMethodContentTextView;
      TextView mRefundMethodContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (mRefundMethodContentTextView == null) {
        break missingId;
      }

      id = R.id.mTotalPriceTextView;
      TextView mTotalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPriceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CancelResultBinding((ConstraintLayout) rootView, evvivanToolbar,
          binding_mBottomBtnLayout, mCancelReasonInfoContentLayout, binding_mCancelReasonLayout,
          mCancelReasonTitleTextView, mRefundMethodContentTextView, mTotalPriceTextView);
    }
    // Reached only through a break. For example, if mRefundMethodContentTextView is absent, id
    // holds its ID and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
