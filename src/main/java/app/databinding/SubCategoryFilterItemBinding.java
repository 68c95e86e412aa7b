/*
 * Binds a FilterSubCategoryModel and a Boolean isMatchWidth to a LinearLayout container and a
 * checkable text view. Each setter stores its value, ORs in its own dirty bit (0x1 model, 0x2
 * isMatchWidth) and requests a rebind. executeBindings snapshots the bits and reapplies only the
 * views tied to a changed variable, while the invalidate-all bit 0x4 selects both. The model
 * supplies the text and checked state, and isMatchWidth sets the container's width through
 * DataBindingAdapters.bindWidth.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DataBindingAdapters;

public class SubCategoryFilterItemBinding extends SubCategoryFilterBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views; both slots are bound views found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 model, 0x2 isMatchWidth, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    public SubCategoryFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the container at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubCategoryFilterItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observed local fields: model and isMatchWidth are plain variables, so changes inside
        // the model reach the views only when setModel is called again.
        super(bindingComponent, 
            root
            , 0
            , (LinearLayout) bindings[0]
            , (com.evvivan.view.widget.common.CategoryFilterCheckableTextView) bindings[1]
            );
        this.subCategoryContainer.setTag(null);
        this.subCategoryTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit (0x4), which matches both the 0x5 and 0x6 masks
                // in executeBindings(), so the first pass binds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.evvivan.model.filter.FilterSubCategoryModel) variable);
        }
        else if (BR.isMatchWidth == variableId) {
            // The cast accepts a Boolean or null; any other type throws ClassCastException.
            setIsMatchWidth((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.evvivan.model.filter.FilterSubCategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsMatchWidth(Boolean IsMatchWidth) {
        this.mIsMatchWidth = IsMatchWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMatchWidth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass triggers a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvivan.model.filter.FilterSubCategoryModel model = mModel;
        Boolean IsMatchWidth = mIsMatchWidth;
        java.lang.String modelName = null;
        boolean modelIsChecked = false;
        boolean androidDataBindingUtilBoxBooleaAndroidDataBindingUtilUnboxBoolean = false;

        // 0x5 = model bit + invalidate all. A null model leaves the name null and the checked
        // state false, and those are what get applied.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                }
        }
        // 0x6 = isMatchWidth bit + invalidate all; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(IsMatchWidth)
                androidDataBindingUtilBoxBooleaAndroidDataBindingUtilUnboxBoolean = ViewDataBinding.safeUnbox(IsMatchWidth);
        }
        // Example: setIsMatchWidth(true) sets 0x2; 0x2 & 0x6 != 0 so bindWidth receives true,
        // while 0x2 & 0x5 == 0 leaves the text and checked state untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingAdapters.bindWidth(this.subCategoryContainer, androidDataBindingUtilBoxBooleaAndroidDataBindingUtilUnboxBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and checked state both come from the same model snapshot taken at the start of
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subCategoryTv, modelName);
            this.subCategoryTv.setChecked(modelIsChecked);
        }
    }
}
