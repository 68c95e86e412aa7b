/*
 * View binding for the search_product2 layout. Its root is a NestedScrollCoordinatorLayout holding
 * a CollapsingToolbarLayout, a CommonFilterLayout, an AppBarLayout, a recommendation LinearLayout,
 * a divider View and the product RecyclerView. Both inflate overloads end in bind, which checks
 * the six children in a fixed order. It either returns the binding or throws NullPointerException
 * with the resource name of the first missing view. The R class is imported from the app package,
 * so the layout and ids resolve from there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.evvivan.view.widget.common.CommonFilterLayout;
import com.evvivan.view.widget.common.NestedScrollCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SearchProduct2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollCoordinatorLayout root;

  @NonNull
  public final CollapsingToolbarLayout filterContainLayout;

  @NonNull
  public final CommonFilterLayout filterLayout;

  @NonNull
  public final View mBottomDivider;

  @NonNull
  public final AppBarLayout mRecommendAppbar;

  @NonNull
  public final LinearLayout mResultRecommendLayout;

  @NonNull
  public final RecyclerView searchProductRv;

  private SearchProduct2Binding(@NonNull NestedScrollCoordinatorLayout root,
      @NonNull CollapsingToolbarLayout filterContainLayout,
      @NonNull CommonFilterLayout filterLayout, @NonNull View mBottomDivider,
      @NonNull AppBarLayout mRecommendAppbar, @NonNull LinearLayout mResultRecommendLayout,
      @NonNull RecyclerView searchProductRv) {
    this.root = root;
    this.filterContainLayout = filterContainLayout;
    this.filterLayout = filterLayout;
    this.mBottomDivider = mBottomDivider;
    this.mRecommendAppbar = mRecommendAppbar;
    this.mResultRecommendLayout = mResultRecommendLayout;
    this.searchProductRv = searchProductRv;
  }

  @Override
  @NonNull
  public NestedScrollCoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater: the view is inflated detached,
    // then added with addView, so parent must not be null when the flag is true.
    View root = inflater.inflate(R.layout.search_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProduct2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in field order; the first null breaks out with id naming that view, so later
    // views are never searched.
    missingId: {
      id = R.id.filter_contain_layout;
      CollapsingToolbarLayout filterContainLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterContainLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      CommonFilterLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.mBottomDivider;
      // Typed as plain View, so any view class carrying this id is accepted.
      View mBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mBottomDivider == null) {
        break missingId;
      }

      id = R.id.mRecommendAppbar;
      AppBarLayout mRecommendAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendAppbar == null) {
        break missingId;
      }

      id = R.id.mResultRecommendLayout;
      LinearLayout mResultRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mResultRecommendLayout == null) {
        break missingId;
      }

      id = R.id.search_product_rv;
      RecyclerView searchProductRv = ViewBindings.findChildViewById(rootView, id);
      if (searchProductRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is a different class.
      return new SearchProduct2Binding((NestedScrollCoordinatorLayout) rootView, filterContainLayout,
          filterLayout, mBottomDivider, mRecommendAppbar, mResultRecommendLayout, searchProductRv);
    }
    // getResourceName turns the int id into a readable package:id/name string. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
