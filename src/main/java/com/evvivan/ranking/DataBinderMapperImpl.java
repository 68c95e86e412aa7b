/*
 * Maps the two ranking layouts to their generated binding classes for the data-binding runtime.
 * LAYOUT_IDS turns a layout resource id into local id 1 or 2. getDataBinder checks that the view's
 * tag names the expected layout and then builds the matching binding. getLayoutId does the reverse
 * lookup, from tag to resource id. convertBrIdToString names the three binding-variable ids, and
 * collectDependencies adds the base-adapters mapper so that its bindings resolve as well.
 */
package com.evvivan.ranking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.RankingLayout;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to local id; SparseIntArray.get returns 0 for an absent key, which the
   * callers treat as a layout this mapper does not handle.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(RankingLayout.ranking_product_widget, 1);
    LAYOUT_IDS.put(RankingLayout.ranking_widget_title_layout, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 return null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: ranking_product_widget maps to 1, so the tag must be exactly
    // layout/ranking_product_widget_0. Any other layout id yields 0, and the method returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/ranking_product_widget_0".equals(tag)) {
            return new app.ranking.databinding.RankingProductWidgetBindingImpl(bindingComponent, view);
          }
          // A known layout with a different tag throws instead of falling through to null.
          throw new IllegalArgumentException("The tag for ranking_product_widget is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/ranking_widget_title_layout_0".equals(tag)) {
            return new app.ranking.databinding.RankingWidgetTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ranking_widget_title_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Returns null on every path; for a known layout it only checks that the first view has a tag,
    // and throws if it does not.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "subTitle");
      sKeys.put(2, "title");
    }
  }

  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ranking_product_widget_0", RankingLayout.ranking_product_widget);
      sKeys.put("layout/ranking_widget_title_layout_0", RankingLayout.ranking_widget_title_layout);
    }
  }
}
