/*
 * Declares an abstract data binding for a layout holding one RecyclerView and a FilterViewModel
 * variable; static inflate and bind methods create the concrete binding through ViewDataBinding
 * and cast it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvivan.R;

public abstract class FilterBinding extends ViewDataBinding {

    // views
    public final RecyclerView filterRv;
    protected com.evvivan.model.filter.FilterViewModel mViewModel;

    /**
     * getViewModel returns mViewModel, which is null until something assigns it.
     */
    public abstract void setViewModel(com.evvivan.model.filter.FilterViewModel ViewModel);
    public com.evvivan.model.filter.FilterViewModel getViewModel() {
        return mViewModel;
    }

    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView filterRv
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRv = filterRv;
    }
    public static FilterBinding inflate(android.view.LayoutInflater inflater) {
        // The overloads without a component pass null as the binding component to the deprecated
        // ones below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FilterBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ((FilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_color_fragment, null, false, component));
    }

    public static FilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Same layout as above, attached to root only when attachToRoot is true.
        return ((FilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_color_fragment, root, attachToRoot, component));
    }
    public static FilterBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FilterBinding bind(View view, Object component) {
        // Binds an already inflated view of this layout.
        return ((FilterBinding)ViewDataBinding.bind(component, view, R.layout.filter_color_fragment));
    }
}
