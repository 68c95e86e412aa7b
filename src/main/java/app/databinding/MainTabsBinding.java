/*
 * View-binding holder for the main_tabs layout, a LinearLayout root that holds a toolbar layout, a
 * tab strip, a Toolbar and a ViewPager2. inflate always inflates without attaching, adds the root
 * to the parent itself only when asked, then hands the root to bind. bind looks up each child by
 * id in a fixed order and builds the holder only when all four are found. Otherwise it stops at
 * the first gap and throws a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ViewPager2 mViewPager;

  private MainTabsBinding(@NonNull LinearLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull TabLayout mTabLayout,
      @NonNull Toolbar mToolBar, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.mTabLayout = mTabLayout;
    this.mToolBar = mToolBar;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps inflation and attachment separate; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit. Each step stores its id before testing, so a break
    // leaves id naming the first missing view. For example, if mTabLayout is absent, id holds
    // R.id.mTabLayout when the break fires, and the last two lookups are skipped.
    missingId: {
      id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      Toolbar mToolBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new MainTabsBinding((LinearLayout) rootView, evvivanToolbar, mTabLayout, mToolBar,
          mViewPager);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
