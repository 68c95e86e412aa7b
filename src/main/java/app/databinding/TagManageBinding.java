/*
 * Binds the tag_manage screen, which is a CoordinatorLayout holding these parts: an app bar with
 * two toolbar views, a nested scroll area, panels for the empty and non-empty following states,
 * recommendation texts, and two RecyclerViews for tags and trend keywords. bind fills fifteen
 * public fields: fourteen by id lookup in a fixed order, plus coordinatorLayout, which is the root
 * itself. The first id not found ends the search and is reported by name in a
 * NullPointerException. A root of another type fails its cast with a ClassCastException instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.R;

public final class TagManageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is found by id like the others, and it is separate from the toolbar field below.
   */
  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the same object that getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * emptyFollowLayout and existFollowLayout are both required, so both must exist in the tree
   * whichever one a caller shows.
   */
  @NonNull
  public final LinearLayout emptyFollowLayout;

  @NonNull
  public final LinearLayout existFollowLayout;

  @NonNull
  public final TextView followingTagCountTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView recommendTagTv;

  @NonNull
  public final TextView showRecommendTag;

  /**
   * This class sets no adapter or layout manager on either recycler; users of the binding must
   * configure both.
   */
  @NonNull
  public final RecyclerView tagMainRecycler;

  @NonNull
  public final LinearLayout tagMoreBottomLayout;

  @NonNull
  public final TextView tagRecommendTv;

  @NonNull
  public final RecyclerView tagTrendKeywordRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trendKeywordLayout;

  private TagManageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout emptyFollowLayout,
      @NonNull LinearLayout existFollowLayout, @NonNull TextView followingTagCountTv,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView recommendTagTv,
      @NonNull TextView showRecommendTag, @NonNull RecyclerView tagMainRecycler,
      @NonNull LinearLayout tagMoreBottomLayout, @NonNull TextView tagRecommendTv,
      @NonNull RecyclerView tagTrendKeywordRecycler, @NonNull Toolbar toolbar,
      @NonNull LinearLayout trendKeywordLayout) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyFollowLayout = emptyFollowLayout;
    this.existFollowLayout = existFollowLayout;
    this.followingTagCountTv = followingTagCountTv;
    this.nestedScrollView = nestedScrollView;
    this.recommendTagTv = recommendTagTv;
    this.showRecommendTag = showRecommendTag;
    this.tagMainRecycler = tagMainRecycler;
    this.tagMoreBottomLayout = tagMoreBottomLayout;
    this.tagRecommendTv = tagRecommendTv;
    this.tagTrendKeywordRecycler = tagTrendKeywordRecycler;
    this.toolbar = toolbar;
    this.trendKeywordLayout = trendKeywordLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root is kept private, so this is the only way to reach it besides coordinatorLayout.
    return rootView;
  }

  @NonNull
  public static TagManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tag_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    // Each break leaves id set to the lookup that failed, and that id is reported after the block.
    missingId: {
      id = R.id.evvivan_toolbar;
      EvvivanToolbarLayout evvivanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root doubles as coordinatorLayout. This cast runs after the first two lookups, so a
      // root of another type throws ClassCastException only if evvivan_toolbar and app_bar_layout
      // were found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_follow_layout;
      LinearLayout emptyFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFollowLayout == null) {
        break missingId;
      }

      id = R.id.exist_follow_layout;
      LinearLayout existFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (existFollowLayout == null) {
        break missingId;
      }

      id = R.id.following_tag_count_tv;
      TextView followingTagCountTv = ViewBindings.findChildViewById(rootView, id);
      if (followingTagCountTv == null) {
        break missingId;
      }

      // The resource ids mix naming styles, for example nestedScrollView and recommendTag_tv, and
      // the field names follow them.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recommendTag_tv;
      TextView recommendTagTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagTv == null) {
        break missingId;
      }

      id = R.id.show_recommend_tag;
      TextView showRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (showRecommendTag == null) {
        break missingId;
      }

      id = R.id.tag_main_recycler;
      RecyclerView tagMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagMainRecycler == null) {
        break missingId;
      }

      id = R.id.tag_more_bottom_layout;
      LinearLayout tagMoreBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagMoreBottomLayout == null) {
        break missingId;
      }

      id = R.id.tag_recommend_tv;
      TextView tagRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (tagRecommendTv == null) {
        break missingId;
      }

      id = R.id.tag_trend_keyword_recycler;
      RecyclerView tagTrendKeywordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagTrendKeywordRecycler == null) {
        break missingId;
      }

      // This is looked up separately from evvivanToolbar. Both ids must exist in the tree, even if
      // one sits inside the other.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trend_keyword_layout;
      LinearLayout trendKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendKeywordLayout == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same instance as coordinatorLayout, so both fields
      // point at the root.
      return new TagManageBinding((CoordinatorLayout) rootView, evvivanToolbar, appBarLayout,
          coordinatorLayout, emptyFollowLayout, existFollowLayout, followingTagCountTv,
          nestedScrollView, recommendTagTv, showRecommendTag, tagMainRecycler,
          tagMoreBottomLayout, tagRecommendTv, tagTrendKeywordRecycler, toolbar,
          trendKeywordLayout);
    }
    // For example, if tag_main_recycler is absent, id still holds R.id.tag_main_recycler and the
    // message names package:id/tag_main_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
