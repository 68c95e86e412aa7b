/*
 * Binds one NoticeModel to a card of text views. A bind pass reads the model's type, amount, date
 * and cause and writes them into the views, with PointBindingAdapters applying the amount text and
 * the type-based color calls. Two dirty bits drive rebinding: 0x1 for a new model and 0x2 for a
 * full invalidation, and either one causes every field to be written.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.PointBindingAdapters;
import app.model.NoticeModel;
import com.evvivan.view.widget.common.ShadowView;

public class PointItemBinding extends NoticeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = null;

  private long dirtyFlags = -1L;
  @NonNull
  private final ShadowView shadowLayout;
  @NonNull
  private final TextView typeTv;

  public PointItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, with the root at 0 and four text views at 1 to 4. Because viewIdMap is null, all
    // of them are located by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private PointItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.dateTv.setTag(null);
    this.shadowLayout = (ShadowView) bindings[0];
    this.shadowLayout.setTag(null);
    this.typeTv = (TextView) bindings[3];
    this.typeTv.setTag(null);
    this.textView.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks everything stale. It is kept separate from the model bit 0x1, so both can
        // be pending at once.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable is recognised. Any other id returns false, so the caller knows it
    // was not applied.
    if (BR.model == variableId) {
      setModel((NoticeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable NoticeModel Model) {
    this.mModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of the model property, then schedules a rebind so the new values reach
    // the views.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NoticeModel mModel = this.mModel;
    java.lang.String modelType = null;
    java.lang.String modelAmount = null;
    java.lang.String modelDate = null;
    java.lang.String modelCause = null;

    // Mask 0x3 covers both bits. After construction plus a setModel call the flags are 0x2 | 0x1 =
    // 0x3, and a later setModel alone gives 0x1; either one passes.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four strings stay null, so date, type and title are set to
                // null and the point adapter calls also receive null.
                if (mModel != null) {
                    // read model.type
                    modelType = mModel.getType();
                    // read model.amount
                    modelAmount = mModel.getAmount();
                    // read model.date
                    modelDate = mModel.getDate();
                    // read model.cause
                    modelCause = mModel.getCause();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateTv, modelDate);
            TextViewBindingAdapter.setText(this.typeTv, modelType);
            // The same type string is passed to both color calls, once for the type label and once
            // for textView.
            PointBindingAdapters.setPointColorByType(this.typeTv, modelType);
            PointBindingAdapters.setPointText(this.textView, modelAmount);
            PointBindingAdapters.setPointColorByType(this.textView, modelType);
            TextViewBindingAdapter.setText(this.titleTv, modelCause);
    }
  }
}
