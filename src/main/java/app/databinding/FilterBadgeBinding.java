/*
 * View binding for the filter_badge layout: a ConstraintLayout root holding a badge view and a
 * title text view, both required. The inflate overloads inflate without attaching, add the root
 * themselves when asked, and route through bind. bind looks both views up by id and throws if
 * either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class FilterBadgeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  public final View filterBadge;

  public final TextView filterTitleTv;

  private FilterBadgeBinding(ConstraintLayout rootView, View filterBadge,
      TextView filterTitleTv) {
    this.rootView = rootView;
    this.filterBadge = filterBadge;
    this.filterTitleTv = filterTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilterBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.filter_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterBadgeBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id.
    missingId: {
      id = R.id.filter_badge;
      View filterBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterBadge == null) {
        break missingId;
      }

      id = R.id.filter_title_tv;
      TextView filterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleTv == null) {
        break missingId;
      }

      return new FilterBadgeBinding((ConstraintLayout) rootView, filterBadge, filterTitleTv);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
