/*
 * Binds the terms_list layout: a custom toolbar and a RecyclerView for the terms items under a
 * ConstraintLayout root. inflate builds the tree detached, adds it to the parent only when
 * requested, and passes it to bind. bind finds both children by id and throws naming the first
 * absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class TermsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final RecyclerView termsItemList;

  private TermsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull RecyclerView termsItemList) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.termsItemList = termsItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. bind always receives the inflated root,
   * never the parent.
   */
  @NonNull
  public static TermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // These ids use underscore names, unlike the field names. The lookup must use
      // R.id.evvivan_toolbar and R.id.terms_item_list exactly as the layout declares them.
      id = R.id.evvivan_toolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.terms_item_list;
      RecyclerView termsItemList = ViewBindings.findChildViewById(rootView, id);
      if (termsItemList == null) {
        break missingId;
      }

      return new TermsListBinding((ConstraintLayout) rootView, evvivanToolbar, termsItemList);
    }
    // If the toolbar lookup fails, the RecyclerView is never searched, so the message names only
    // the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
