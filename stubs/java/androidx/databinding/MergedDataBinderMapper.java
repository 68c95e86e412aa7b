// Stands in for androidx.databinding.MergedDataBinderMapper (androidx.databinding:databinding-runtime, not served
// here): a mapper that asks each added mapper, and the mappers each one depends on, in turn. Mappers added by class
// name are loaded when first needed; one whose class is not there is skipped.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> added = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final List<String> namedMappers = new ArrayList<>();

    /** Adds the mapper (once per class) and, after it, everything it depends on. */
    public void addMapper(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds the mapper of that class name (and what it depends on) the first time a lookup needs it. */
    protected void addMapper(String mapperClassName) {
        synchronized (namedMappers) {
            namedMappers.add(mapperClassName);
        }
    }

    private void loadNamedMappers() {
        synchronized (namedMappers) {
            for (String name : namedMappers) {
                try {
                    addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException | LinkageError notThere) {
                    // A module whose mapper is not in the build contributes no bindings.
                }
            }
            namedMappers.clear();
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        loadNamedMappers();
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        loadNamedMappers();
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        loadNamedMappers();
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        loadNamedMappers();
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
