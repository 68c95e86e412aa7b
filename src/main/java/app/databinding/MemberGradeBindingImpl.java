/*
 * Fills the member grade layout from two inputs. setGlide and setGradeData each store their value,
 * set their own dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock. It reloads the grade image whenever any bit is set, but rewrites the grade name and
 * greeting only when the grade data changed or everything was invalidated. The private constructor
 * maps seven view slots, passes six to MemberGradeBinding and calls invalidateAll, so the first
 * pass fills everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.DataBindingAdapters;
import app.binding.TextBindingAdapter;
import com.evvivan.R;
import com.evvivan.model.mypage.MemberGrade;

public class MemberGradeBindingImpl extends MemberGradeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 4 to 6 are the views found only by id: the plain view field, gradeTitleTv and
   * gradeBenefitBtn. Slots 1 to 3 hold titleTv, gradeIv and gradeTv, whose content is bound.
   */
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.grade_title_tv, 5);
    sViewsWithIds.put(R.id.grade_benefit_btn, 6);
  }

  public MemberGradeBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    com.bumptech.glide.RequestManager glide = this.glide;
    MemberGrade gradeData = this.gradeData;
    String gradeImgUrl = null;
    String gradeName = null;
    String name = null;
    // 0x1: glide changed, 0x2: gradeData changed, 0x4: everything invalidated
    if ((flags & 0x7L) != 0L) {
      // The image URL is read for any bit, because the image depends on both glide and gradeData.
      // The name and greeting are read only when 0x2 or 0x4 is set.
      if (gradeData != null) {
        gradeImgUrl = gradeData.getGradeImgUrl();
      }
      if ((flags & 0x6L) != 0L && gradeData != null) {
        gradeName = gradeData.getGradeName();
        name = gradeData.getName();
      }
    }
    // Example: after setGlide alone, flags is 0x1. Then 0x1 & 0x7 reloads the image with the
    // current URL, while 0x1 & 0x6 is 0, so both texts keep their old values.
    if ((flags & 0x7L) != 0x0L) {
      DataBindingAdapters.commonLoadImage(this.gradeIv, gradeImgUrl, glide);
    }
    if ((flags & 0x6L) != 0x0L) {
      // When gradeData is null, gradeName and name stay null and are passed that way to both text
      // adapters. A null URL goes to commonLoadImage.
      TextViewBindingAdapter.setText(this.gradeTv, gradeName);
      TextBindingAdapter.setGreetings(this.titleTv, name);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x4 and replaces any pending bits. 0x4 passes both masks, so every bound view is
      // refreshed.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void setGlide(@Nullable com.bumptech.glide.RequestManager glide) {
    this.glide = glide;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.glide);
    super.requestRebind();
  }

  @Override
  public void setGradeData(@Nullable MemberGrade gradeData) {
    this.gradeData = gradeData;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.gradeData);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    if (BR.glide == variableId) {
      setGlide((com.bumptech.glide.RequestManager) variable);
    } else if (BR.gradeData == variableId) {
      setGradeData((MemberGrade) variable);
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private MemberGradeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (Button) bindings[6], (ImageView) bindings[2], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);
    this.dirtyFlags = -1L;
    this.gradeIv.setTag(null);
    this.gradeTv.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
