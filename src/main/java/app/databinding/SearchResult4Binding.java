/*
 * Binds the search_result4 layout: a LinearLayout root with a NestedScrollView, top and bottom
 * dividers, a bottom margin layout and four included sections. Each included section is wrapped in
 * its own binding class: no search result, popular, recommended brands and brand results. bind
 * walks the ids in a fixed order, and each include is bound through its own bind right after its
 * container view is found. A failure inside an include therefore surfaces from that nested call
 * before any later id is checked. The finished binding only hands out the references it was built
 * with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class SearchResult4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomMarginLayout;

  /**
   * This holds the binding of an included layout; the views inside the include are reached through
   * its fields.
   */
  @NonNull
  public final NoSearchResultBinding noSearchResultLayout;

  @NonNull
  public final SearchPopularBinding popularLayout;

  @NonNull
  public final RecommendBrandBinding recommendBrandLayout;

  @NonNull
  public final SearchBrand2Binding resultBrandLayout;

  @NonNull
  public final NestedScrollView searchResultNSV;

  @NonNull
  public final View topDivider;

  private SearchResult4Binding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull LinearLayout bottomMarginLayout,
      @NonNull NoSearchResultBinding noSearchResultLayout, @NonNull SearchPopularBinding popularLayout,
      @NonNull RecommendBrandBinding recommendBrandLayout,
      @NonNull SearchBrand2Binding resultBrandLayout, @NonNull NestedScrollView searchResultNSV,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomMarginLayout = bottomMarginLayout;
    this.noSearchResultLayout = noSearchResultLayout;
    this.popularLayout = popularLayout;
    this.recommendBrandLayout = recommendBrandLayout;
    this.resultBrandLayout = resultBrandLayout;
    this.searchResultNSV = searchResultNSV;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResult4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResult4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_result4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResult4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // Each break leaves id set to the lookup that failed, and that id feeds the exception message.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_margin_layout;
      LinearLayout bottomMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginLayout == null) {
        break missingId;
      }

      id = R.id.no_search_result_layout;
      // The include root is looked up as a plain View because only its nested binding is kept.
      View noSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultLayout == null) {
        break missingId;
      }
      // This can throw from the nested bind if a view the include requires is absent, and that
      // error names the inner id rather than one from this layout.
      NoSearchResultBinding binding_noSearchResultLayout = NoSearchResultBinding.bind(noSearchResultLayout);

      id = R.id.popular_layout;
      View popularLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularLayout == null) {
        break missingId;
      }
      SearchPopularBinding binding_popularLayout = SearchPopularBinding.bind(popularLayout);

      id = R.id.recommend_brand_layout;
      View recommendBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendBrandLayout == null) {
        break missingId;
      }
      RecommendBrandBinding binding_recommendBrandLayout = RecommendBrandBinding.bind(recommendBrandLayout);

      id = R.id.result_brand_layout;
      View resultBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultBrandLayout == null) {
        break missingId;
      }
      SearchBrand2Binding binding_resultBrandLayout = SearchBrand2Binding.bind(resultBrandLayout);

      // The resource id search_result_n_s_v backs the field searchResultNSV.
      id = R.id.search_result_n_s_v;
      NestedScrollView searchResultNSV = ViewBindings.findChildViewById(rootView, id);
      if (searchResultNSV == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the raw include roots. The
      // LinearLayout cast runs only after all eight lookups succeed.
      return new SearchResult4Binding((LinearLayout) rootView, bottomDivider, bottomMarginLayout,
          binding_noSearchResultLayout, binding_popularLayout, binding_recommendBrandLayout,
          binding_resultBrandLayout, searchResultNSV, topDivider);
    }
    // For example, if popular_layout is absent, id still holds R.id.popular_layout and the message
    // ends with a name of the form package:id/popular_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
