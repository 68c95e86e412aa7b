// Stands in for androidx.databinding.DataBinderMapper (androidx.databinding:databinding-runtime, not served here):
// the base of the generated mappers that turn a layout id and its root view into that layout's binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout inflated as one root view; null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout whose root is a merge of several views; null if unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag {@code "layout/<name>_0"}; 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a bindable property id; null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one builds on; they are consulted too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
