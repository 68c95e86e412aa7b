/*
 * Holds the list_with_toolbar2 layout through plain view binding: a toolbar, an empty-state text
 * and a RecyclerView under a LinearLayout root. Each inflate overload inflates the layout and
 * hands the root to bind. bind resolves the children one by one and either builds the immutable
 * holder or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

/**
 * Holds the root with evvivanToolbar, emptyTv and rv. All three must be present or bind throws.
 */
public final class ListWithToolbar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private so every instance comes from bind, which guarantees that none of the fields is null.
   */
  private ListWithToolbar2Binding(@NonNull LinearLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull TextView emptyTv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.emptyTv = emptyTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so the parent only lends layout parameters;
    // the manual addView below means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_with_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithToolbar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: evvivanToolbar, then empty_tv, then rv. When several views
      // are missing, the exception names the first one in that order.
      id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListWithToolbar2Binding((LinearLayout) rootView, evvivanToolbar, emptyTv, rv);
    }
    // Uses id from the failed step to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
