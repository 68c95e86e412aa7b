/*
 * Declares the binding type for the mypage_grade_layout layout: a title, the grade image and
 * texts, a benefit button and one plain View. It also carries two variables, a Glide
 * RequestManager and a MemberGrade. The concrete subclass builds the views from the layout and
 * implements both setters, which store into the protected fields read by the getters. The public
 * bind and inflate overloads pass a null binding component to the deprecated ones, which call
 * ViewDataBinding with the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.mypage.MemberGrade;

public abstract class MemberGradeBinding extends ViewDataBinding {

  /**
   * The Glide request manager that the concrete binding passes along when loading the grade image.
   * It stays null until setGlide is called.
   */
  protected com.bumptech.glide.RequestManager glide;

  /**
   * Source of the grade image URL, the grade name and the user name that the concrete binding
   * shows. It stays null until setGradeData is called.
   */
  protected MemberGrade gradeData;

  public final Button gradeBenefitBtn;

  public final ImageView gradeIv;

  public final TextView gradeTitleTv;

  public final TextView gradeTv;

  public final TextView titleTv;

  /**
   * A child View of the layout. It is separate from the root, which the constructor receives as
   * root.
   */
  public final View view;

  protected MemberGradeBinding(Object object, View root, int localFieldCount, Button gradeBenefitBtn,
      ImageView gradeIv, TextView gradeTitleTv, TextView gradeTv, TextView titleTv, View view) {
    super(object, root, localFieldCount);
    this.gradeBenefitBtn = gradeBenefitBtn;
    this.gradeIv = gradeIv;
    this.gradeTitleTv = gradeTitleTv;
    this.gradeTv = gradeTv;
    this.titleTv = titleTv;
    this.view = view;
  }

  public static MemberGradeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static MemberGradeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  public com.bumptech.glide.RequestManager getGlide() {
    return glide;
  }

  public MemberGrade getGradeData() {
    return gradeData;
  }

  @Deprecated
  public static MemberGradeBinding bind(@NonNull View view, @Nullable Object object) {
    return ViewDataBinding.bind(object, view, R.layout.mypage_grade_layout);
  }

  @Deprecated
  public static MemberGradeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.mypage_grade_layout, viewGroup, attachToParent, object);
  }

  @NonNull
  public static MemberGradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static MemberGradeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.mypage_grade_layout, null, false, object);
  }

  /**
   * Implemented by MemberGradeBindingImpl, which stores the value and marks the grade image for
   * reloading.
   */
  public abstract void setGlide(com.bumptech.glide.RequestManager glide);

  public abstract void setGradeData(MemberGrade memberGrade);
}
