/*
 * Gives typed access to the views of the activity_goods_qna layout and holds three bindable
 * variables: an update flag, a question string and a QnaViewModel. The setters are abstract, so
 * storing a value and scheduling a rebind is left to a concrete subclass, while the getters here
 * only read the protected fields. The static inflate and bind methods are the entry points. The
 * short overloads pass a null binding component on to the deprecated overloads, which do the
 * inflation or binding through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.view.activity.product.QnaViewModel;

public abstract class ActivityGoodsQnaBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView bulletIv1;

  @NonNull
  public final ImageView bulletIv2;

  @NonNull
  public final EditText inquireET;

  @NonNull
  public final TextView qaInfoTv;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final CheckBox secretCb;

  @NonNull
  public final TextView secretInfoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topDivider;

  /**
   * Backing fields for the getters below. Nothing in this class writes them, so getIsUpdate
   * returns false and the other two getters return null until something stores a value.
   */
  @Bindable
  protected boolean isUpdate;

  @Bindable
  protected String question;

  @Bindable
  protected QnaViewModel viewModel;

  /**
   * Only stores views the caller has already found. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields the subclass tracks.
   */
  protected ActivityGoodsQnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView bulletIv1, ImageView bulletIv2, EditText inquireET,
      TextView qaInfoTv, Button registerBtn, CheckBox secretCb, TextView secretInfoTv,
      TextView titleTv, Toolbar toolbar, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bulletIv1 = bulletIv1;
    this.bulletIv2 = bulletIv2;
    this.inquireET = inquireET;
    this.qaInfoTv = qaInfoTv;
    this.registerBtn = registerBtn;
    this.secretCb = secretCb;
    this.secretInfoTv = secretInfoTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
  }

  public abstract void setIsUpdate(boolean value);

  public boolean getIsUpdate() {
    return this.isUpdate;
  }

  public abstract void setQuestion(String value);

  public String getQuestion() {
    return this.question;
  }

  public abstract void setViewModel(QnaViewModel value);

  public QnaViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Inflates activity_goods_qna; attachToRoot decides whether the new view is added to root.
   * Behaves like the four-argument form with a null component.
   */
  @NonNull
  public static ActivityGoodsQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityGoodsQnaBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityGoodsQnaBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * ViewDataBinding.inflateInternal inflates the layout id and returns the binding created for it,
   * cast to this type. A layout mapped to another binding class would throw ClassCastException
   * here.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityGoodsQnaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_qna, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityGoodsQnaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_qna, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_goods_qna. The layout id is passed so the library
   * builds the binding class registered for that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsQnaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityGoodsQnaBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_goods_qna);
  }
}
