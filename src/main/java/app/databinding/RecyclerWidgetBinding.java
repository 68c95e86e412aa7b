/*
 * View binding for the recycler_widget layout, holding a SwipeRefreshLayout and a
 * BetterRecyclerView found under a ConstraintLayout root. bind requires both views and reports the
 * first missing one by resource name. The inflate overloads inflate detached, attach on request
 * and then bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.BetterRecyclerView;

public final class RecyclerWidgetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @NonNull
  public final BetterRecyclerView widgetRv;

  private RecyclerWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout refreshSrl,
      @NonNull BetterRecyclerView widgetRv) {
    this.rootView = rootView;
    this.refreshSrl = refreshSrl;
    this.widgetRv = widgetRv;
  }

  @NonNull
  public static RecyclerWidgetBinding bind(@NonNull View rootView) {
    // refresh_srl is checked before widget_rv, so if both are absent the message names
    // refresh_srl.
    int id = R.id.refresh_srl;
    SwipeRefreshLayout refreshSrl = ViewBindings.findChildViewById(rootView, id);
    if (refreshSrl != null) {
      id = R.id.widget_rv;
      BetterRecyclerView widgetRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetRv != null) {
        // The root cast throws ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new RecyclerWidgetBinding((ConstraintLayout) rootView, refreshSrl, widgetRv);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static RecyclerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
