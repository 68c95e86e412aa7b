/*
 * Declares the typed views and bindable values for the home_event_widget_layout layout: two page
 * counters, a divider, an included title binding and a ViewPager2. The values event, items and
 * currentPageIndex are written only by a subclass through the abstract setters and read back
 * through the getters. Every inflate and bind overload ends in the data-binding runtime, which
 * creates the concrete binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.brand.HomeItem;
import app.brand.Section;

import com.evvivan.R;
import java.util.ArrayList;

public abstract class ImageViewerBinding extends ViewDataBinding {
  protected Section.Event event;

  protected ArrayList<HomeItem.EventItem> items;

  /**
   * Holds 0 until a subclass's setCurrentPageIndex writes it, since int fields default to zero.
   */
  protected int currentPageIndex;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView dividerTv;

  /**
   * A nested binding for the included title layout, not a view; the title's own views are reached
   * through it.
   */
  @NonNull
  public final HomeWidgetTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ViewPager2 viewpager2;

  protected ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentTv, TextView dividerTv, HomeWidgetTitleLayoutBinding titleLayout, TextView totalTv,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTv = currentTv;
    this.dividerTv = dividerTv;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
    this.viewpager2 = viewpager2;
  }

  public abstract void setCurrentPageIndex(int currentPageIndex);

  public abstract void setEvent(Section.Event event);

  public abstract void setItems(ArrayList<HomeItem.EventItem> items);

  public int getCurrentPageIndex() {
    return currentPageIndex;
  }

  public Section.Event getEvent() {
    return event;
  }

  public ArrayList<HomeItem.EventItem> getItems() {
    return items;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload with a null component, which inflates
    // without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_event_widget_layout and returns the binding the runtime
    // creates for it.
    return ViewDataBinding.<ImageViewerBinding>inflateInternal(inflater, R.layout.home_event_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageViewerBinding>inflateInternal(inflater, R.layout.home_event_widget_layout, null, false, component);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view belongs to
    // home_event_widget_layout.
    return (ImageViewerBinding)bind(component, view, R.layout.home_event_widget_layout);
  }
}
