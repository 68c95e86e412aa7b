/*
 * Pushes five bindable values into one ImageView through a single
 * HomeWidgetBindingAdapters.setWidgetImage call: an image URL, a width, a height, a rounded-corner
 * switch and a Glide RequestManager. Each setter stores its value in an inherited field, sets its
 * own dirty bit, notifies observers of that property and requests a rebind. executeBindings then
 * copies and clears the bits, and if any of the six is set it passes all five current values
 * together. setVariable routes BR ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.HomeWidgetBindingAdapters;

public class ImageWidgetBinding extends ImageLoadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Bits 0x1 to 0x10 track the five values and 0x20 marks a full invalidation. The starting
     * value of -1L sets every bit until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageWidgetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ImageWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image view and root tags are cleared after mapBindings used them to fill slots 1 and
        // 0. viewIds is null, so no slot is found by id.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageHeight == variableId) {
            // The cast to int unboxes the argument, so a null or non-Integer variable throws
            // rather than returning false.
            setImageHeight((int) variable);
        }
        else if (BR.hasRound == variableId) {
            setHasRound((boolean) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.glide == variableId) {
            setGlide((com.bumptech.glide.RequestManager) variable);
        }
        else if (BR.imageWidth == variableId) {
            setImageWidth((int) variable);
        }
        else {
            // An unknown id leaves every stored value untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageHeight(int ImageHeight) {
        this.mImageHeight = ImageHeight;
        synchronized(this) {
            // OR-ing keeps the bits set by other setters that have not been bound yet, so one
            // later pass covers all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageHeight);
        super.requestRebind();
    }
    @Override
    public void setHasRound(boolean HasRound) {
        this.mHasRound = HasRound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasRound);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setGlide(@Nullable com.bumptech.glide.RequestManager Glide) {
        this.mGlide = Glide;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.glide);
        super.requestRebind();
    }
    @Override
    public void setImageWidth(int ImageWidth) {
        this.mImageWidth = ImageWidth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageWidth);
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
            // Copying and clearing under the lock means a setter that runs after this point sets
            // its bit again and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageHeight = mImageHeight;
        boolean hasRound = mHasRound;
        java.lang.String imageUrl = mImageUrl;
        com.bumptech.glide.RequestManager glide = mGlide;
        int imageWidth = mImageWidth;

        // 0x3f covers all six bits, so any single change reloads the image with every current
        // value. For example, setImageWidth alone leaves 0x10, and 0x10 & 0x3f = 0x10, which is
        // nonzero.
        if ((dirtyFlags & 0x3fL) != 0) {
            HomeWidgetBindingAdapters.setWidgetImage(this.imageView, imageUrl, imageWidth, imageHeight, hasRound, glide);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageHeight
        flag 1 (0x2L): hasRound
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): glide
        flag 4 (0x10L): imageWidth
        flag 5 (0x20L): null
    */
}
