/*
 * Gives direct access to the button and four text views of the find_email_success_activity layout.
 * The layout declares no data-binding variables, so there are no setters and the views are filled
 * in by the caller. The static inflate and bind methods create an instance through
 * ViewDataBinding, using null as the binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

/**
 * Declares no variables, so instances differ only in the views they wrap.
 */
public abstract class LoginBinding2 extends ViewDataBinding {

    
    public final Button loginBtn;

    public final TextView lostPasswordTv;

    public final TextView subtitleTv;

    public final TextView titleTv;

    public final TextView viewEmailTv;

    /**
     * Stores the views located when the layout was mapped, in the order a subclass passes them.
     */
    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button loginBtn, TextView lostPasswordTv, TextView subtitleTv, TextView titleTv, TextView viewEmailTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.lostPasswordTv = lostPasswordTv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.viewEmailTv = viewEmailTv;
    }

    @NonNull
    public static LoginBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // The default component is fetched but its value is dropped, and null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LoginBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates without a parent, so the view is not attached and gets no container layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_email_success_activity, null, false, bindingComponent);
    }

    @NonNull
    public static LoginBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LoginBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // root provides layout params, and the view is also added to root when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_email_success_activity, root, attachToRoot, bindingComponent);
    }

    public static LoginBinding2 bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LoginBinding2 bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must have been inflated from find_email_success_activity for the binding to
        // find its children.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.find_email_success_activity);
    }
}
