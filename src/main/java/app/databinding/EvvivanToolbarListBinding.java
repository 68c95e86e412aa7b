/*
 * Inflates or wraps the evvivan_toolbar_list layout, and looks up the EvvivanToolbarLayout and the
 * RecyclerView under its LinearLayout root. inflate never attaches while inflating; it adds the
 * root to the parent afterwards if asked, then defers to bind. bind checks the toolbar id first
 * and the list id second, and reports the first one it cannot find by resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references for R.layout.evvivan_toolbar_list: a toolbar and one list. Both are required,
 * and bind() throws rather than leave either null.
 */
public final class EvvivanToolbarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final RecyclerView rv;

  private EvvivanToolbarListBinding(@NonNull LinearLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvvivanToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvvivanToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.evvivan_toolbar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvvivanToolbarListBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the message below names the view that was missing.
    int id;
    missingId: {
      id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException here.
      return new EvvivanToolbarListBinding((LinearLayout) rootView, evvivanToolbar, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
