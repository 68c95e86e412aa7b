/*
 * Keeps references for the search_event layout: a NestedScrollView root holding two included
 * layouts, each wrapped in its own binding, and a divider view. bind finds each include by id and
 * hands it to that include's own bind method before going on. searchEventNsv is the root itself,
 * so it and getRoot() return the same object.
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

import app.R;

public final class SearchEventBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecentHistoryBinding includeEventRecentHistory;

  @NonNull
  public final RecommendEventBinding includeRecommendEvent;

  @NonNull
  public final View searchEventDivider;

  @NonNull
  public final NestedScrollView searchEventNsv;

  private SearchEventBinding(@NonNull NestedScrollView rootView,
      @NonNull RecentHistoryBinding includeEventRecentHistory,
      @NonNull RecommendEventBinding includeRecommendEvent, @NonNull View searchEventDivider,
      @NonNull NestedScrollView searchEventNsv) {
    this.rootView = rootView;
    this.includeEventRecentHistory = includeEventRecentHistory;
    this.includeRecommendEvent = includeRecommendEvent;
    this.searchEventDivider = searchEventDivider;
    this.searchEventNsv = searchEventNsv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEventBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id set to the failed lookup, which the
    // exception message then names.
    missingId: {
      id = R.id.include_event_recent_history;
      View includeEventRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (includeEventRecentHistory == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, so callers reach its children through the
      // field and not through fresh lookups.
      RecentHistoryBinding binding_includeEventRecentHistory = RecentHistoryBinding.bind(includeEventRecentHistory);

      id = R.id.include_recommend_event;
      View includeRecommendEvent = ViewBindings.findChildViewById(rootView, id);
      if (includeRecommendEvent == null) {
        break missingId;
      }
      RecommendEventBinding binding_includeRecommendEvent = RecommendEventBinding.bind(includeRecommendEvent);

      id = R.id.search_event_divider;
      View searchEventDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchEventDivider == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast instead of being
      // looked up by id.
      NestedScrollView searchEventNsv = (NestedScrollView) rootView;

      return new SearchEventBinding((NestedScrollView) rootView, binding_includeEventRecentHistory,
          binding_includeRecommendEvent, searchEventDivider, searchEventNsv);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
