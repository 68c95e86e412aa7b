/*
 * Wraps search_total, whose root is a NestedScrollView containing two included layouts and a
 * divider. bind finds each include's root view by id and hands it to that include's own binding
 * class. The result therefore nests a RecommendSearchBinding and a RecentHistoryBinding next to
 * the plain divider view. The scroll view field needs no lookup because it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchTotalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding built from the view found under include_recommend_keyword, so callers reach
   * the included layout's children through it.
   */
  @NonNull
  public final RecommendSearchBinding includeRecommendKeyword;

  @NonNull
  public final RecentHistoryBinding includeTotalRecentHistory;

  @NonNull
  public final View searchTotalDivider;

  /**
   * Refers to the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final NestedScrollView searchTotalNsv;

  private SearchTotalBinding(@NonNull NestedScrollView rootView,
      @NonNull RecommendSearchBinding includeRecommendKeyword,
      @NonNull RecentHistoryBinding includeTotalRecentHistory, @NonNull View searchTotalDivider,
      @NonNull NestedScrollView searchTotalNsv) {
    this.rootView = rootView;
    this.includeRecommendKeyword = includeRecommendKeyword;
    this.includeTotalRecentHistory = includeTotalRecentHistory;
    this.searchTotalDivider = searchTotalDivider;
    this.searchTotalNsv = searchTotalNsv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_recommend_keyword;
      // The include's id resolves to the included layout's root as a plain View; its children are
      // resolved by the included binding's own bind call below.
      View includeRecommendKeyword = ViewBindings.findChildViewById(rootView, id);
      if (includeRecommendKeyword == null) {
        break missingId;
      }
      RecommendSearchBinding binding_includeRecommendKeyword = RecommendSearchBinding.bind(includeRecommendKeyword);

      id = R.id.include_total_recent_history;
      View includeTotalRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalRecentHistory == null) {
        break missingId;
      }
      RecentHistoryBinding binding_includeTotalRecentHistory = RecentHistoryBinding.bind(includeTotalRecentHistory);

      id = R.id.search_total_divider;
      View searchTotalDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchTotalDivider == null) {
        break missingId;
      }

      // The root serves as the search_total_nsv view, so it is cast again instead of being
      // searched for among its own children.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      return new SearchTotalBinding((NestedScrollView) rootView, binding_includeRecommendKeyword,
          binding_includeTotalRecentHistory, searchTotalDivider, nestedScrollView);
    }
    // Reached only when one of the three findChildViewById lookups in the block returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
