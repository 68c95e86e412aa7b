/*
 * Exposes the brand search result count text and its RecyclerView as fields of one binding object.
 * inflate always inflates search_brand2 detached and adds it to the parent only when asked. bind
 * then finds result_count before search_brand_rv, throwing NullPointerException with the first
 * missing id's resource name, so a returned binding always has both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding that inflates search_brand2 with a LinearLayout root. Both children are required.
 */
public final class SearchBrand2Binding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootLayout;

  public final TextView resultCount;

  public final RecyclerView searchBrandRv;

  private SearchBrand2Binding(LinearLayout rootLayout, TextView resultCount,
      RecyclerView searchBrandRv) {
    this.rootLayout = rootLayout;
    this.resultCount = resultCount;
    this.searchBrandRv = searchBrandRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static SearchBrand2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchBrand2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_brand2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchBrand2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.result_count;
      // Lookups run in this order, so when both views are missing the message names result_count.
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.search_brand_rv;
      RecyclerView searchBrandRv = ViewBindings.findChildViewById(rootView, id);
      if (searchBrandRv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new SearchBrand2Binding((LinearLayout) rootView, resultCount, searchBrandRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
