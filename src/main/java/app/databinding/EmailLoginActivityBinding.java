/*
 * Abstract data binding for the email_login_activity layout that holds nine view references. A
 * subclass constructor hands these in once, and they are never reassigned because every field is
 * final. Callers get an instance either by binding an already inflated view or by inflating the
 * layout. Each public overload without a component argument forwards to its deprecated counterpart
 * with null. The inflate paths go through ViewDataBinding.inflateInternal, passing the layout id,
 * optional root and attach flag unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.ads.input.ADSEmailInputView;
import com.evvivan.ads.input.ADSPasswordInputView;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

/**
 * Abstract binding whose subclass supplies the views. It holds both an EvvivanToolbarLayout and a
 * plain Toolbar as separate fields.
 */
public abstract class EmailLoginActivityBinding extends ViewDataBinding {

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final Button findIdBtn;

  @NonNull
  public final Button findPasswordBtn;


  @NonNull
  public final ADSEmailInputView inputEmail;

  @NonNull
  public final ADSPasswordInputView inputPassword;


  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button signUpEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored in its
   * matching final field, so a subclass must supply the views in exactly this parameter order.
   */
  protected EmailLoginActivityBinding(Object bindingComponent,
      View parent, int localFieldCount, EvvivanToolbarLayout evvivanToolbar, View divider,
      Button findIdBtn, Button findPasswordBtn, ADSEmailInputView inputEmail,
      ADSPasswordInputView inputPassword, Button loginBtn, Button signUpEmail, Toolbar toolbar) {
    super(bindingComponent, parent, localFieldCount);
    this.evvivanToolbar = evvivanToolbar;
    this.divider = divider;
    this.findIdBtn = findIdBtn;
    this.findPasswordBtn = findPasswordBtn;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.loginBtn = loginBtn;
    this.signUpEmail = signUpEmail;
    this.toolbar = toolbar;
  }

  public static EmailLoginActivityBinding bind(@NonNull View parent) {
    DataBindingUtil.getDefaultComponent();
    return bind(parent, null);
  }

  /**
   * root and attachToRoot are passed through untouched to the layout inflation, with a null
   * component added.
   */
  public static EmailLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EmailLoginActivityBinding bind(@NonNull View parent, @Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, parent, R.layout.email_login_activity);
  }

  @Deprecated
  public static EmailLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.email_login_activity, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static EmailLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static EmailLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.email_login_activity, null, false,
        bindingComponent);
  }
}
