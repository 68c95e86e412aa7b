/*
 * Wraps R.layout.search_result3. Two included sub-layouts are exposed as RecommendEventBinding and
 * RecommendSearchBinding, together with brand, product, review and tag result sections, each made
 * of a LinearLayout, a RecyclerView and a "more" button, and a related-search layout. inflate
 * inflates unattached, optionally adds the root to the parent, and defers to bind. bind resolves
 * the ids in a fixed order, binds each include as soon as its root view is found, and builds the
 * holder only if every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to every view with an id in R.layout.search_result3. All fields are set once
 * in bind() and none is null, because bind() throws before construction if any id is missing.
 */
public final class SearchResult3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included layouts are held as their own binding objects, so callers reach their child views
   * through these fields, not through a View.
   */
  @NonNull
  public final RecommendEventBinding incEventSearchHorizontal;

  @NonNull
  public final RecommendSearchBinding incKeywordSearchHorizontal;

  @NonNull
  public final Button moreBrandBtn;

  @NonNull
  public final Button moreProductBtn;

  @NonNull
  public final Button moreReviewBtn;

  @NonNull
  public final Button moreTagBtn;

  /**
   * relatedSearchLayout is the only section here with no matching button or list.
   */
  @NonNull
  public final LinearLayout relatedSearchLayout;

  @NonNull
  public final LinearLayout resultBrandLayout;

  /**
   * Each section is held as a separate layout, list and button, so they can be changed
   * independently.
   */
  @NonNull
  public final RecyclerView resultBrandRV;

  @NonNull
  public final LinearLayout resultProductLayout;

  @NonNull
  public final RecyclerView resultProductRV;

  @NonNull
  public final LinearLayout resultReviewLayout;

  @NonNull
  public final RecyclerView resultReviewRV;

  @NonNull
  public final LinearLayout resultTagLayout;

  @NonNull
  public final RecyclerView resultTagRV;

  private SearchResult3Binding(@NonNull LinearLayout rootView,
      @NonNull RecommendEventBinding incEventSearchHorizontal,
      @NonNull RecommendSearchBinding incKeywordSearchHorizontal, @NonNull Button moreBrandBtn,
      @NonNull Button moreProductBtn, @NonNull Button moreReviewBtn, @NonNull Button moreTagBtn,
      @NonNull LinearLayout relatedSearchLayout, @NonNull LinearLayout resultBrandLayout,
      @NonNull RecyclerView resultBrandRV, @NonNull LinearLayout resultProductLayout,
      @NonNull RecyclerView resultProductRV, @NonNull LinearLayout resultReviewLayout,
      @NonNull RecyclerView resultReviewRV, @NonNull LinearLayout resultTagLayout,
      @NonNull RecyclerView resultTagRV) {
    this.rootView = rootView;
    this.incEventSearchHorizontal = incEventSearchHorizontal;
    this.incKeywordSearchHorizontal = incKeywordSearchHorizontal;
    this.moreBrandBtn = moreBrandBtn;
    this.moreProductBtn = moreProductBtn;
    this.moreReviewBtn = moreReviewBtn;
    this.moreTagBtn = moreTagBtn;
    this.relatedSearchLayout = relatedSearchLayout;
    this.resultBrandLayout = resultBrandLayout;
    this.resultBrandRV = resultBrandRV;
    this.resultProductLayout = resultProductLayout;
    this.resultProductRV = resultProductRV;
    this.resultReviewLayout = resultReviewLayout;
    this.resultReviewRV = resultReviewRV;
    this.resultTagLayout = resultTagLayout;
    this.resultTagRV = resultTagRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResult3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResult3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added afterwards; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_result3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResult3Binding bind(@NonNull View rootView) {
    // id always holds the id being looked up, which lets the error path name the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping construction and reaching the
    // throw below.
    missingId: {
      id = R.id.inc_event_search_horizontal;
      View incEventSearchHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (incEventSearchHorizontal == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later ids are checked, so an include is bound
      // even when a lookup after it fails and the binding is thrown away.
      RecommendEventBinding binding_incEventSearchHorizontal = RecommendEventBinding.bind(incEventSearchHorizontal);

      id = R.id.inc_keyword_search_horizontal;
      View incKeywordSearchHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (incKeywordSearchHorizontal == null) {
        break missingId;
      }
      // The second include follows the same pattern: it is found as a plain View, then wrapped by
      // its own bind.
      RecommendSearchBinding binding_incKeywordSearchHorizontal = RecommendSearchBinding.bind(incKeywordSearchHorizontal);

      // Lookups continue in field order; the first missing id stops the whole bind.
      id = R.id.more_brand_btn;
      Button moreBrandBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBrandBtn == null) {
        break missingId;
      }

      id = R.id.more_product_btn;
      Button moreProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreProductBtn == null) {
        break missingId;
      }

      id = R.id.more_review_btn;
      Button moreReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreReviewBtn == null) {
        break missingId;
      }

      id = R.id.more_tag_btn;
      Button moreTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreTagBtn == null) {
        break missingId;
      }

      id = R.id.related_search_layout;
      LinearLayout relatedSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedSearchLayout == null) {
        break missingId;
      }

      id = R.id.result_brand_layout;
      LinearLayout resultBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultBrandLayout == null) {
        break missingId;
      }

      id = R.id.result_brand_rv;
      RecyclerView resultBrandRV = ViewBindings.findChildViewById(rootView, id);
      if (resultBrandRV == null) {
        break missingId;
      }

      id = R.id.result_product_layout;
      LinearLayout resultProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultProductLayout == null) {
        break missingId;
      }

      id = R.id.result_product_rv;
      RecyclerView resultProductRV = ViewBindings.findChildViewById(rootView, id);
      if (resultProductRV == null) {
        break missingId;
      }

      id = R.id.result_review_layout;
      LinearLayout resultReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultReviewLayout == null) {
        break missingId;
      }

      id = R.id.result_review_rv;
      RecyclerView resultReviewRV = ViewBindings.findChildViewById(rootView, id);
      if (resultReviewRV == null) {
        break missingId;
      }

      id = R.id.result_tag_layout;
      LinearLayout resultTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultTagLayout == null) {
        break missingId;
      }

      id = R.id.result_tag_rv;
      RecyclerView resultTagRV = ViewBindings.findChildViewById(rootView, id);
      if (resultTagRV == null) {
        break missingId;
      }

      // Construction happens only after all sixteen references have resolved, and the root is cast
      // to LinearLayout, so any other root type throws a ClassCastException.
      return new SearchResult3Binding((LinearLayout) rootView, binding_incEventSearchHorizontal,
          binding_incKeywordSearchHorizontal, moreBrandBtn, moreProductBtn, moreReviewBtn,
          moreTagBtn, relatedSearchLayout, resultBrandLayout, resultBrandRV, resultProductLayout,
          resultProductRV, resultReviewLayout, resultReviewRV, resultTagLayout, resultTagRV);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
