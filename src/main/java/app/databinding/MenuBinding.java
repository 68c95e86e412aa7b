/*
 * Declares the data-binding handle for R.layout.menu_widget, exposing the line view and the
 * RecyclerView plus a Section.Menu value whose abstract setter is left to subclasses. Every
 * factory calls the library's bind or inflateInternal with that layout and casts the result. The
 * overloads without a component pass null for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.brand.Section;

public abstract class MenuBinding extends ViewDataBinding {

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView menuRv;

  /**
   * Null until assigned; getMenu returns it exactly as stored.
   */
  protected Section.Menu menu;

  protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      RecyclerView menuRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.menuRv = menuRv;
  }

  public abstract void setMenu(@Nullable Section.Menu menu);

  @Nullable
  public Section.Menu getMenu() {
    return menu;
  }

  @Deprecated
  @NonNull
  public static MenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.menu_widget.
    return (MenuBinding)bind(component, view, R.layout.menu_widget);
  }

  @Deprecated
  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MenuBinding)inflateInternal(inflater, R.layout.menu_widget, root, attachToRoot, component);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no two-argument ViewGroup overload, null resolves to the Object-component overload, so
    // this inflates the layout with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component; the view must come from menu_widget,
    // or the cast there fails.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MenuBinding)inflateInternal(inflater, R.layout.menu_widget, null, false, component);
  }
}
