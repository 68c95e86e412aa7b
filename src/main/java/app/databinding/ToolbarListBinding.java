/*
 * Gives typed access to the toolbar_list layout: a LinearLayout root whose descendants include an
 * EvvivanToolbarLayout, a Toolbar, a RecyclerView and an empty-state TextView. inflate always
 * inflates without attaching, adds the root to the parent itself when attachToParent is true, and
 * then hands it to bind. bind looks up the four ids in a fixed order and either returns a binding
 * or throws an exception naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found by its own id, separately from evvivanToolbar, so the two fields are independent
   * references.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarListBinding(@NonNull LinearLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull TextView emptyTv,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.emptyTv = emptyTv;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: evvivanToolbar, emptyTv, recyclerview, toolbar. Example: if
    // emptyTv and toolbar are both absent, the exception names emptyTv, because the block exits at
    // the first failure.
    missingId: {
      id = R.id.evvivanToolbar;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so a view can sit at any depth below the LinearLayout.
      EvvivanToolbarLayout evvivanToolbar = (EvvivanToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws even though all four children were
      // found.
      return new ToolbarListBinding((LinearLayout) rootView, evvivanToolbar, emptyTv, recyclerview,
          toolbar);
    }
    // getResourceName turns the failed numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
