/*
 * Abstract binding for search_review_layout that holds two included sub-bindings, set once at
 * construction: one for the empty-results layout and one for the results list. The static entry
 * points pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result. They
 * therefore depend on the binding that ViewDataBinding supplies for that layout extending this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;

public abstract class SearchResultsBinding extends ViewDataBinding {

  @NonNull
  public final SearchResultEmptyLayoutBinding emptySearchResult;

  /**
   * Typed as SearchReviewBinding, so the field can hold a SearchListBinding or any other subclass
   * that a subclass constructor passes in.
   */
  @NonNull
  public final SearchReviewBinding searchResult;

  protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultEmptyLayoutBinding emptySearchResult, SearchReviewBinding searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchResult = emptySearchResult;
    this.searchResult = searchResult;
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component goes to the overload below, which performs the lookup and cast.
    return bind(view, null);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the root's layout params are not applied until a caller attaches the view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultsBinding)bind(component, view, R.layout.search_review_layout);
  }

  @Deprecated
  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as well.
    return (SearchResultsBinding)inflateInternal(inflater, R.layout.search_review_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchResultsBinding)inflateInternal(inflater, R.layout.search_review_layout, null, false, component);
  }
}
