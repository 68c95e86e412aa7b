/*
 * Binds the Material TabLayout of a tabs layout so callers can reach it as a field. inflate
 * attaches the layout to a non-null parent and binds against that parent, so getRoot returns the
 * parent rather than a separate inflated root.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import app.resources.IdResIds;
import app.resources.LayoutResIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabsBinding implements ViewBinding {
  private final View rootView;

  public final TabLayout tabLayout;

  private TabsBinding(View rootView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TabsBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdResIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabsBinding(rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TabsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The null check comes first because the layout is attached to parent and bind then searches
    // it; without a parent there is nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResIds.ads_tabs, parent);
    return bind(parent);
  }
}
