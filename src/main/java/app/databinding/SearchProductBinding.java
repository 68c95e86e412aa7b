/*
 * Binds the search product layout, whose root is a NestedScrollView holding two included
 * sub-layouts and a divider. bind looks up each required child by id in turn, wraps each included
 * view in its own binding class as soon as it is found, and throws a NullPointerException naming
 * the first id it cannot find. The root view is exposed both through getRoot and as
 * searchProductNsv.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evvivan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchProductBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecentHistoryBinding includeProductRecentHistory;

  @NonNull
  public final RecommendProductBinding includeRecommendProduct;

  @NonNull
  public final View searchProductDivider;

  @NonNull
  public final NestedScrollView searchProductNsv;

  private SearchProductBinding(@NonNull NestedScrollView rootView,
      @NonNull RecentHistoryBinding includeProductRecentHistory,
      @NonNull RecommendProductBinding includeRecommendProduct,
      @NonNull View searchProductDivider, @NonNull NestedScrollView searchProductNsv) {
    this.rootView = rootView;
    this.includeProductRecentHistory = includeProductRecentHistory;
    this.includeRecommendProduct = includeRecommendProduct;
    this.searchProductDivider = searchProductDivider;
    this.searchProductNsv = searchProductNsv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout parameters only; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it set to the missing view's id
    // for the message below; e.g. a layout lacking the divider reports search_product_divider
    // after both includes were already bound.
    missingId: {
      id = R.id.include_product_recent_history;
      View includeProductRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (includeProductRecentHistory == null) {
        break missingId;
      }
      // The included view is bound at once, before the next lookup, so any exception from
      // RecentHistoryBinding.bind surfaces before the remaining ids are checked.
      RecentHistoryBinding binding_includeProductRecentHistory = RecentHistoryBinding.bind(includeProductRecentHistory);

      id = R.id.include_recommend_product;
      View includeRecommendProduct = ViewBindings.findChildViewById(rootView, id);
      if (includeRecommendProduct == null) {
        break missingId;
      }
      RecommendProductBinding binding_includeRecommendProduct = RecommendProductBinding.bind(includeRecommendProduct);

      id = R.id.search_product_divider;
      View searchProductDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchProductDivider == null) {
        break missingId;
      }

      // No lookup is made for the scroll view: the root itself is used, so searchProductNsv and
      // rootView are the same object, and a root of another type fails this cast.
      NestedScrollView searchProductNsv = (NestedScrollView) rootView;

      return new SearchProductBinding((NestedScrollView) rootView,
          binding_includeProductRecentHistory, binding_includeRecommendProduct,
          searchProductDivider, searchProductNsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
