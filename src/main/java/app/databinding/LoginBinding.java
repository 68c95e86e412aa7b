/*
 * Declares the eleven views of the signin_activity layout that generated bindings expose: buttons,
 * image views and text views, a Toolbar, and an included close bar held as its own binding. The
 * constructor only stores what the concrete subclass passes. The static inflate and bind overloads
 * route through the deprecated component-taking forms into ViewDataBinding and cast the result to
 * this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;

/**
 * Abstract binding for R.layout.signin_activity. It declares no variables, only view fields, so nothing has
 * to be set before the views are used.
 */
public abstract class LoginBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout rather than a View, so its views are reached through
     * it.
     */
    public final CloseBarBinding closeBar;
    public final Button emailLoginBtn;
    public final ImageView eventIv;
    public final Button fbBtn;
    public final Button kakaoBtn;
    public final ImageView kakaoImg;
    public final TextView kakaoTv;
    public final Button naverBtn;
    public final ImageView naverImg;
    public final TextView naverTv;
    public final Toolbar toolBar;
    /**
     * Fields are assigned in parameter order. Several parameters share a type, so a subclass
     * passing views in the wrong positions would still compile.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CloseBarBinding closeBar, Button emailLoginBtn, ImageView eventIv, Button fbBtn, Button kakaoBtn, ImageView kakaoImg, TextView kakaoTv, Button naverBtn, ImageView naverImg, TextView naverTv, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBar = closeBar;
        this.emailLoginBtn = emailLoginBtn;
        this.eventIv = eventIv;
        this.fbBtn = fbBtn;
        this.kakaoBtn = kakaoBtn;
        this.kakaoImg = kakaoImg;
        this.kakaoTv = kakaoTv;
        this.naverBtn = naverBtn;
        this.naverImg = naverImg;
        this.naverTv = naverTv;
        this.toolBar = toolBar;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but the component forwarded is null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot through lets the library add the inflated root to the given parent.
        return ViewDataBinding.<LoginBinding>inflateInternal(
                inflater, R.layout.signin_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginBinding>inflateInternal(
                inflater, R.layout.signin_activity, null, false, component);
    }

    public static LoginBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.signin_activity.
        return (LoginBinding)bind(component, view, R.layout.signin_activity);
    }
}
