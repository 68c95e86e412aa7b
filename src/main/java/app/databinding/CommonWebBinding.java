/*
 * Holds the data binding for the common_web_activity layout, exposing a web view and the binding
 * of an included close bar. The inflate and bind overloads all reduce to library calls with this
 * layout ID and cast the result to this abstract type. The concrete class is the one the
 * data-binding library maps to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class CommonWebBinding extends ViewDataBinding {

    /**
     * Binding object of the included layout, not its root view.
     */
    @NonNull
    public final CloseBarBinding toolbar;
    @NonNull
    public final WebView webviewWv;

    protected CommonWebBinding(Object root_, View root, int localFieldCount, CloseBarBinding toolbar
        , WebView webviewWv
    ) {
        super(root_, root, localFieldCount);
        this.toolbar = toolbar;
        this.webviewWv = webviewWv;
    }


    @NonNull
    public static CommonWebBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static CommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static CommonWebBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout ID maps to a binding class outside this
        // hierarchy.
        return (CommonWebBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.common_web_activity, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static CommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommonWebBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.common_web_activity, null, false, component);
    }


    public static CommonWebBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view that was already inflated from common_web_activity.
        return bind(view, null);
    }


    @Deprecated
    public static CommonWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonWebBinding)bind(component, view, R.layout.common_web_activity);
    }
}
