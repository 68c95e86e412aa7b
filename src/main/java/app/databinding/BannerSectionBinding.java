/*
 * Abstract data-binding holder for the home_banner_type_grid_item layout. It keeps a RecyclerView,
 * an included title-layout binding and one bindable Banner value. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind call with that same layout resource. The
 * shorter overloads fill in the library's default binding component before delegating. A concrete
 * subclass supplies setBanner, which is expected to store the value in mBanner, and getBanner
 * simply reads that field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.Section.Banner;
import com.evvivan.R;

public abstract class BannerSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sectionRv;

  @NonNull
  public final HomeWidgetTitleLayoutBinding titleLayout;

  /**
   * Stays null until the subclass setter stores a banner, so getBanner can return null before
   * binding.
   */
  @Bindable
  protected Banner mBanner;

  protected BannerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sectionRv, HomeWidgetTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionRv = sectionRv;
    this.titleLayout = titleLayout;
  }

  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  @NonNull
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, so both paths inflate the same layout.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false builds a detached view, so the caller must add the root to
    // its hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_type_grid_item, null, false, bindingComponent);
  }

  @NonNull
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the no-parent overload, this keeps the given root and attach flag, so the parent can
    // supply layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_type_grid_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BannerSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library's bind returns a general ViewDataBinding, and the cast assumes the view came
    // from this layout; a view from another layout yields a different binding type and the cast
    // fails.
    return (BannerSectionBinding)bind(bindingComponent, view, R.layout.home_banner_type_grid_item);
  }
}
