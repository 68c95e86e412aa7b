/*
 * Holds direct references to the recommend_search_layout views, whose root is a LinearLayout. It
 * combines six included sections, each wrapped in its own nested binding, with five LinearLayout
 * containers. inflate creates the tree and passes its root to bind. bind looks up all eleven
 * children in a fixed order: it binds each included section as soon as it is found, then collects
 * the containers. It returns the object only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These six fields are nested bindings for included layouts. Their own child views are reached
   * through them rather than through this class.
   */
  @NonNull
  public final RecommendBrandBinding incBrandSearchVertical;

  @NonNull
  public final RecommendEventBinding incEventSearchHorizontal;

  @NonNull
  public final RecommendProductBinding incProductSearchHorizontal;

  @NonNull
  public final RecommendReviewBinding incReviewSearchHorizontal;

  @NonNull
  public final SearchPopularBinding incSearchPopularList;

  @NonNull
  public final RecommendTagBinding incTagSearchVertical;

  /**
   * These five LinearLayout fields are plain container references that bind keeps as found, with
   * no nested binding object.
   */
  @NonNull
  public final LinearLayout recommendBrandLayout;

  @NonNull
  public final LinearLayout recommendEventLayout;

  @NonNull
  public final LinearLayout recommendProductLayout;

  @NonNull
  public final LinearLayout recommendReviewLayout;

  @NonNull
  public final LinearLayout recommendTagLayout;

  /**
   * Private, so every instance comes from bind with all eleven references non-null.
   */
  private RecommendSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecommendBrandBinding incBrandSearchVertical,
      @NonNull RecommendEventBinding incEventSearchHorizontal,
      @NonNull RecommendProductBinding incProductSearchHorizontal,
      @NonNull RecommendReviewBinding incReviewSearchHorizontal,
      @NonNull SearchPopularBinding incSearchPopularList,
      @NonNull RecommendTagBinding incTagSearchVertical,
      @NonNull LinearLayout recommendBrandLayout, @NonNull LinearLayout recommendEventLayout,
      @NonNull LinearLayout recommendProductLayout, @NonNull LinearLayout recommendReviewLayout,
      @NonNull LinearLayout recommendTagLayout) {
    this.rootView = rootView;
    this.incBrandSearchVertical = incBrandSearchVertical;
    this.incEventSearchHorizontal = incEventSearchHorizontal;
    this.incProductSearchHorizontal = incProductSearchHorizontal;
    this.incReviewSearchHorizontal = incReviewSearchHorizontal;
    this.incSearchPopularList = incSearchPopularList;
    this.incTagSearchVertical = incTagSearchVertical;
    this.recommendBrandLayout = recommendBrandLayout;
    this.recommendEventLayout = recommendEventLayout;
    this.recommendProductLayout = recommendProductLayout;
    this.recommendReviewLayout = recommendReviewLayout;
    this.recommendTagLayout = recommendTagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and added by hand only when attachToParent is
    // true. bind therefore gets the layout's LinearLayout root. A null parent with attachToParent
    // true throws on addView.
    View root = inflater.inflate(R.layout.recommend_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendSearchLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup exit at once, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.inc_brand_search_vertical;
      View incBrandSearchVertical = ViewBindings.findChildViewById(rootView, id);
      if (incBrandSearchVertical == null) {
        break missingId;
      }
      // Nested binds run in lookup order, and each one can throw its own missing-view exception. A
      // broken included section therefore fails before later ids are checked.
      RecommendBrandBinding binding_incBrandSearchVertical = RecommendBrandBinding.bind(incBrandSearchVertical);

      id = R.id.inc_event_search_horizontal;
      View incEventSearchHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (incEventSearchHorizontal == null) {
        break missingId;
      }
      RecommendEventBinding binding_incEventSearchHorizontal = RecommendEventBinding.bind(incEventSearchHorizontal);

      id = R.id.inc_product_search_horizontal;
      View incProductSearchHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (incProductSearchHorizontal == null) {
        break missingId;
      }
      RecommendProductBinding binding_incProductSearchHorizontal = RecommendProductBinding.bind(incProductSearchHorizontal);

      id = R.id.inc_review_search_horizontal;
      View incReviewSearchHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (incReviewSearchHorizontal == null) {
        break missingId;
      }
      RecommendReviewBinding binding_incReviewSearchHorizontal = RecommendReviewBinding.bind(incReviewSearchHorizontal);

      // For example, if inc_search_popular_list is missing, the first four sections are already
      // bound. id holds R.id.inc_search_popular_list, and that name appears in the exception.
      id = R.id.inc_search_popular_list;
      View incSearchPopularList = ViewBindings.findChildViewById(rootView, id);
      if (incSearchPopularList == null) {
        break missingId;
      }
      SearchPopularBinding binding_incSearchPopularList = SearchPopularBinding.bind(incSearchPopularList);

      id = R.id.inc_tag_search_vertical;
      View incTagSearchVertical = ViewBindings.findChildViewById(rootView, id);
      if (incTagSearchVertical == null) {
        break missingId;
      }
      RecommendTagBinding binding_incTagSearchVertical = RecommendTagBinding.bind(incTagSearchVertical);

      // From here the containers are looked up as plain views. If recommend_tag_layout alone is
      // missing, all six nested binds and four container lookups have already run before the block
      // breaks.
      id = R.id.recommend_brand_layout;
      LinearLayout recommendBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendBrandLayout == null) {
        break missingId;
      }

      id = R.id.recommend_event_layout;
      LinearLayout recommendEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendEventLayout == null) {
        break missingId;
      }

      id = R.id.recommend_product_layout;
      LinearLayout recommendProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductLayout == null) {
        break missingId;
      }

      id = R.id.recommend_review_layout;
      LinearLayout recommendReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendReviewLayout == null) {
        break missingId;
      }

      id = R.id.recommend_tag_layout;
      LinearLayout recommendTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the view given to bind must have that type.
      return new RecommendSearchLayoutBinding((LinearLayout) rootView,
          binding_incBrandSearchVertical, binding_incEventSearchHorizontal,
          binding_incProductSearchHorizontal, binding_incReviewSearchHorizontal,
          binding_incSearchPopularList, binding_incTagSearchVertical, recommendBrandLayout,
          recommendEventLayout, recommendProductLayout, recommendReviewLayout, recommendTagLayout);
    }
    // The numeric id is turned into its package:type/entry name so the error message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
