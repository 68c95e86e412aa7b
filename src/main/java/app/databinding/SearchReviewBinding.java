/*
 * Abstract data binding for a search result layout that lists reviews. It exposes a root
 * coordinator layout, an app bar, a result count text, two recommendation containers, a bottom
 * divider and a RecyclerView. It declares no variables, so it serves only to reach those views by
 * field. The static inflate and bind methods all resolve to one layout resource and return the
 * concrete subclass typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.widget.common.NestedScrollCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchReviewBinding extends ViewDataBinding {

  /**
   * All seven views are final and set once in the constructor, so a different view tree needs a
   * new binding.
   */
  @NonNull
  public final View mBottomDivider;

  @NonNull
  public final AppBarLayout mRecommendAppbar;

  @NonNull
  public final TextView mResultCount;

  @NonNull
  public final LinearLayout mResultRecommendContainer;

  @NonNull
  public final LinearLayout mResultRecommendLayout;

  @NonNull
  public final RecyclerView mSearchReviewRv;

  @NonNull
  public final NestedScrollCoordinatorLayout vgRoot;

  protected SearchReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mBottomDivider, AppBarLayout mRecommendAppbar, TextView mResultCount,
      LinearLayout mResultRecommendContainer, LinearLayout mResultRecommendLayout,
      RecyclerView mSearchReviewRv, NestedScrollCoordinatorLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottomDivider = mBottomDivider;
    this.mRecommendAppbar = mRecommendAppbar;
    this.mResultCount = mResultCount;
    this.mResultRecommendContainer = mResultRecommendContainer;
    this.mResultRecommendLayout = mResultRecommendLayout;
    this.mSearchReviewRv = mSearchReviewRv;
    this.vgRoot = vgRoot;
  }

  @NonNull
  public static SearchReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload below does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchReviewBinding>inflateInternal(inflater, R.layout.search_result_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<SearchReviewBinding>inflateInternal(inflater, R.layout.search_result_layout, null, false, component);
  }

  public static SearchReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding's bind, which resolves the binding class from the
    // layout id passed here.
    return (SearchReviewBinding)bind(component, view, R.layout.search_result_layout);
  }
}
