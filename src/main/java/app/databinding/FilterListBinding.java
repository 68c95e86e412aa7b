/*
 * Abstract binding for filter_category_fragment that exposes a FrameLayout container and a
 * RecyclerView and holds a bindable FilterViewModel. Subclasses implement setViewModel, and
 * getViewModel only returns what a subclass has stored in the protected field. The bind and
 * inflate overloads without a component pass null to the overloads that take one. Those overloads
 * give the layout id to ViewDataBinding, which supplies the concrete binding, and then cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.model.filter.FilterViewModel;

public abstract class FilterListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containLayout;

  @NonNull
  public final RecyclerView firstRv;

  @Bindable
  protected FilterViewModel viewModel;

  protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containLayout, RecyclerView firstRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containLayout = containLayout;
    this.firstRv = firstRv;
  }

  @NonNull
  public static FilterListBinding bind(@NonNull View view) {
    // The default component is fetched but not passed on; bind receives null as its component
    // instead.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static FilterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding that ViewDataBinding returns for this layout id extends
    // FilterListBinding. Otherwise it throws ClassCastException.
    return (FilterListBinding)bind(component, view, R.layout.filter_category_fragment);
  }

  @Deprecated
  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilterListBinding)inflateInternal(inflater, R.layout.filter_category_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (FilterListBinding)inflateInternal(inflater, R.layout.filter_category_fragment, null, false, component);
  }
}
