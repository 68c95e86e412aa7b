/*
 * Binds the search layout, whose root is a CoordinatorLayout. The layout holds an app bar with a
 * collapsing toolbar, a custom search input, an image button, an included tab layout, a frame
 * container and a ViewPager. The inflate overloads end in bind, which looks up the seven children
 * in a fixed order and builds the object only if all are found. A missing child makes bind throw a
 * NullPointerException that names it. Because the constructor is private, bind is the only source
 * of instances, so every public field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.R;
import com.evvivan.view.widget.common.SearchInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton imageSearchBtn;

  /**
   * The binding of an included tab layout, not the tab view itself; its views are reached through
   * this object.
   */
  @NonNull
  public final TabLayoutBinding incSearchTabLayout;

  @NonNull
  public final AppBarLayout searchAppbarLayout;

  /**
   * A custom input view type. A view with this id but a different class fails the cast in bind
   * with ClassCastException rather than being reported missing.
   */
  @NonNull
  public final SearchInputLayout searchCard;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final CollapsingToolbarLayout searchToolbarLayout;

  @NonNull
  public final ViewPager searchViewPager;

  /**
   * Arguments follow the lookup order in bind, except that rootView comes first.
   */
  private SearchBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton imageSearchBtn,
      @NonNull TabLayoutBinding incSearchTabLayout, @NonNull AppBarLayout searchAppbarLayout,
      @NonNull SearchInputLayout searchCard, @NonNull FrameLayout searchContainer,
      @NonNull CollapsingToolbarLayout searchToolbarLayout, @NonNull ViewPager searchViewPager) {
    this.rootView = rootView;
    this.imageSearchBtn = imageSearchBtn;
    this.incSearchTabLayout = incSearchTabLayout;
    this.searchAppbarLayout = searchAppbarLayout;
    this.searchCard = searchCard;
    this.searchContainer = searchContainer;
    this.searchToolbarLayout = searchToolbarLayout;
    this.searchViewPager = searchViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns an unattached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the root's layout parameters can be resolved; attaching is left
    // to the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break exits with id set to the child that was not found; completing the block means
    // every lookup succeeded.
    missingId: {
      id = R.id.imageSearchBtn;
      ImageButton imageSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchBtn == null) {
        break missingId;
      }

      id = R.id.incSearchTabLayout;
      // Looked up as a plain View because it is an include; it is wrapped in TabLayoutBinding
      // right after the null check.
      View incSearchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (incSearchTabLayout == null) {
        break missingId;
      }
      // The tab binding is built before the remaining lookups, so it already exists when a later
      // child turns out to be missing.
      TabLayoutBinding incSearchTabLayoutBinding = TabLayoutBinding.bind(incSearchTabLayout);

      id = R.id.searchAppbarLayout;
      // The declared type fixes the generic cast; a child with this id that is not an AppBarLayout
      // throws ClassCastException here.
      AppBarLayout searchAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAppbarLayout == null) {
        break missingId;
      }

      id = R.id.searchCard;
      SearchInputLayout searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchToolbarLayout;
      CollapsingToolbarLayout searchToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarLayout == null) {
        break missingId;
      }

      id = R.id.searchViewPager;
      // This is the last of the seven lookups; passing this check is the only path to the
      // constructor.
      ViewPager searchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; another root type throws ClassCastException even
      // after every child was found.
      return new SearchBinding((CoordinatorLayout) rootView, imageSearchBtn,
          incSearchTabLayoutBinding, searchAppbarLayout, searchCard, searchContainer,
          searchToolbarLayout, searchViewPager);
    }
    // For example, if searchCard is missing, id still holds its id, and the message ends with a
    // name of the form package:id/searchCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
