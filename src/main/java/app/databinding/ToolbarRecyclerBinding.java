/*
 * View binding for the toolbar_recycler layout. inflate inflates the layout without attaching,
 * adds the root to the parent when asked, and calls bind. bind finds the three views by id in a
 * fixed order, then either builds the binding or throws naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

/**
 * View binding for a LinearLayout root holding an EvvivanToolbarLayout, a Toolbar and a
 * RecyclerView. All three are required.
 */
public final class ToolbarRecyclerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EvvivanToolbarLayout evvivanToolbar;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private ToolbarRecyclerBinding(LinearLayout rootView,
      EvvivanToolbarLayout evvivanToolbar, RecyclerView recyclerView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the next step calls addView on
    // it.
    View root = inflater.inflate(R.layout.toolbar_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarRecyclerBinding bind(View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break out of this block leaves id set to the
    // view that was missing.
    missingId: {
      id = R.id.evvivan_toolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so if the recycler view is also missing, the message names the recycler view
      // and not the toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ToolbarRecyclerBinding((LinearLayout) rootView, evvivanToolbar, recyclerView,
          toolbar);
    }
    // The missing id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
