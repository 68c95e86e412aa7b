/*
 * Binds the search_brand layout: a NestedScrollView root that holds a divider and two included
 * sections, one for recent history and one for recommended brands. bind checks the ids in order,
 * wraps each included view in its own binding, and throws a NullPointerException naming the first
 * id it cannot find. The scroll view is exposed twice, through getRoot and through searchBrandNsv,
 * and both refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evvivan.R;

public final class SearchBrandBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecentHistoryBinding includeBrandRecentHistory;

  @NonNull
  public final RecommendBrandBinding includeRecommendBrand;

  @NonNull
  public final View searchBrandDivider;

  /**
   * Not found by id: bind assigns the root itself here, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final NestedScrollView searchBrandNsv;

  private SearchBrandBinding(@NonNull NestedScrollView rootView,
      @NonNull RecentHistoryBinding includeBrandRecentHistory,
      @NonNull RecommendBrandBinding includeRecommendBrand, @NonNull View searchBrandDivider,
      @NonNull NestedScrollView searchBrandNsv) {
    this.rootView = rootView;
    this.includeBrandRecentHistory = includeBrandRecentHistory;
    this.includeRecommendBrand = includeRecommendBrand;
    this.searchBrandDivider = searchBrandDivider;
    this.searchBrandNsv = searchBrandNsv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBrandBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still set to the view that was not found.
    missingId: {
      id = R.id.include_brand_recent_history;
      View includeBrandRecentHistory = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeBrandRecentHistory == null) {
        break missingId;
      }
      // The included view is wrapped right away, so any failure in the nested bind surfaces before
      // the later ids are checked.
      RecentHistoryBinding binding_includeBrandRecentHistory = RecentHistoryBinding.bind(includeBrandRecentHistory);

      id = R.id.include_recommend_brand;
      View includeRecommendBrand = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeRecommendBrand == null) {
        break missingId;
      }
      RecommendBrandBinding binding_includeRecommendBrand = RecommendBrandBinding.bind(includeRecommendBrand);

      id = R.id.search_brand_divider;
      View searchBrandDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchBrandDivider == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a NestedScrollView.
      NestedScrollView searchBrandNsv = (NestedScrollView) rootView;

      return new SearchBrandBinding((NestedScrollView) rootView, binding_includeBrandRecentHistory,
          binding_includeRecommendBrand, searchBrandDivider, searchBrandNsv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
