/*
 * Binds the search_result8 layout under a NestedScrollView root. It holds a divider and a
 * LinearLayout, plus two included layouts that are wrapped in their own bindings. bind finds four
 * views in a fixed order, and for each include it builds the nested binding from the found view
 * before moving on. If any lookup returns null, control leaves the labelled block, and a
 * NullPointerException names the id that was missing.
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

public final class SearchResult8Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View mMiddleDivider;

  @NonNull
  public final LinearLayout mNoResultRecommendLayout;

  @NonNull
  public final NoSearchResultBinding mNoSearchResultLayout;

  @NonNull
  public final SearchPopularBinding mPopularLayout;

  private SearchResult8Binding(@NonNull NestedScrollView rootView, @NonNull View mMiddleDivider,
      @NonNull LinearLayout mNoResultRecommendLayout,
      @NonNull NoSearchResultBinding mNoSearchResultLayout,
      @NonNull SearchPopularBinding mPopularLayout) {
    this.rootView = rootView;
    this.mMiddleDivider = mMiddleDivider;
    this.mNoResultRecommendLayout = mNoResultRecommendLayout;
    this.mNoSearchResultLayout = mNoSearchResultLayout;
    this.mPopularLayout = mPopularLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResult8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResult8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached. That happens only below, on
    // request.
    View root = inflater.inflate(R.layout.search_result8, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResult8Binding bind(@NonNull View rootView) {
    // Keeps the current lookup id, so the error after a break names the right view.
    int id;
    missingId: {
      id = R.id.m_middle_divider;
      View mMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (mMiddleDivider == null) {
        break missingId;
      }

      id = R.id.m_no_result_recommend_layout;
      LinearLayout mNoResultRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoResultRecommendLayout == null) {
        break missingId;
      }

      id = R.id.m_no_search_result_layout;
      // Found as a plain View, because this slot is an included layout. Its typed fields come from
      // the nested binding built next.
      View mNoSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoSearchResultLayout == null) {
        break missingId;
      }
      // The nested binding is created from the included root before the next lookup, so it exists
      // before m_popular_layout is checked.
      NoSearchResultBinding binding_mNoSearchResultLayout = NoSearchResultBinding.bind(mNoSearchResultLayout);

      id = R.id.m_popular_layout;
      View mPopularLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPopularLayout == null) {
        break missingId;
      }
      // The same pattern as the first include: find the included root, then bind it with its own
      // binding class.
      SearchPopularBinding binding_mPopularLayout = SearchPopularBinding.bind(mPopularLayout);

      // The root must be a NestedScrollView. The nested bindings, not the raw included views, are
      // stored in the fields.
      return new SearchResult8Binding((NestedScrollView) rootView, mMiddleDivider,
          mNoResultRecommendLayout, binding_mNoSearchResultLayout, binding_mPopularLayout);
    }
    // For example, if m_popular_layout is missing, the earlier lookups have already succeeded, and
    // the message names m_popular_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
