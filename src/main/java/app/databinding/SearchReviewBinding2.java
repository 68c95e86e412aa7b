/*
 * View binding for R.layout.search_review, whose root is a NestedScrollView holding two included
 * layouts and a divider. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id, wraps the two includes in their own bindings, and throws a
 * NullPointerException naming the first id it could not find.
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

public final class SearchReviewBinding2 implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final RecommendReviewBinding includeRecommendReview;

  @NonNull
  public final RecentHistoryBinding includeReviewRecentHistory;

  @NonNull
  public final View searchReviewDivider;

  @NonNull
  public final NestedScrollView searchReviewNsv;

  private SearchReviewBinding2(@NonNull NestedScrollView root,
      @NonNull RecommendReviewBinding includeRecommendReview,
      @NonNull RecentHistoryBinding includeReviewRecentHistory, @NonNull View searchReviewDivider,
      @NonNull NestedScrollView searchReviewNsv) {
    this.root = root;
    this.includeRecommendReview = includeRecommendReview;
    this.includeReviewRecentHistory = includeReviewRecentHistory;
    this.searchReviewDivider = searchReviewDivider;
    this.searchReviewNsv = searchReviewNsv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SearchReviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchReviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root still gets the parent's layout params, then
    // adds it by hand when asked.
    View root = inflater.inflate(R.layout.search_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchReviewBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // searched, so the error below names the missing view.
    missingId: {
      id = R.id.includeRecommendReview;
      View includeRecommendReview = ViewBindings.findChildViewById(rootView, id);
      if (includeRecommendReview == null) {
        break missingId;
      }
      // The include's root view is bound to its own binding class before the next lookup runs.
      RecommendReviewBinding binding_includeRecommendReview = RecommendReviewBinding.bind(includeRecommendReview);

      id = R.id.includeReviewRecentHistory;
      View includeReviewRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (includeReviewRecentHistory == null) {
        break missingId;
      }
      RecentHistoryBinding binding_includeReviewRecentHistory = RecentHistoryBinding.bind(includeReviewRecentHistory);

      id = R.id.searchReviewDivider;
      View searchReviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchReviewDivider == null) {
        break missingId;
      }

      // No lookup is needed, because this field is the root itself, cast to NestedScrollView like
      // the value getRoot returns.
      NestedScrollView searchReviewNsv = (NestedScrollView) rootView;

      return new SearchReviewBinding2((NestedScrollView) rootView, binding_includeRecommendReview,
          binding_includeReviewRecentHistory, searchReviewDivider, searchReviewNsv);
    }
    // Reached only after a break. The resource name is looked up for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
