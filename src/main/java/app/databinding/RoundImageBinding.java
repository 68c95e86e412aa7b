/*
 * Data-binding implementation for a single ImageView loaded through
 * HomeWidgetBindingAdapters.setWidgetImage. Five variables (URL, width, height, rounding flag and
 * Glide RequestManager) each have a setter that stores the value, sets its own dirty bit and
 * requests a rebind. executeBindings then passes all five current values to the adapter together
 * whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;

import app.binding.HomeWidgetBindingAdapters;

public class RoundImageBinding extends GlideImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RoundImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the ImageView is the layout root and fills slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RoundImageBinding(DataBindingComponent bindingComponent, View root, Object[] boundComponent) {
        super(bindingComponent, root, 0,
                (ImageView) boundComponent[0]);
        this.imageView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies outside the five setter bits but inside the 0x3f mask, so a full
            // invalidate still calls the adapter, with default values if no setter has run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Width and height are cast to Integer and unboxed, and hasRound to boolean, so passing
        // null for any of them throws NullPointerException.
        if (BR.imageHeight == variableId) {
            setImageHeight((java.lang.Integer) variable);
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
            setImageWidth((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageHeight(int imageHeight) {
        this.mImageHeight = imageHeight;
        synchronized (this) {
            // Bit layout: 0x1 height, 0x2 hasRound, 0x4 imageUrl, 0x8 glide, 0x10 width.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageHeight);
        super.requestRebind();
    }

    @Override
    public void setHasRound(boolean hasRound) {
        this.mHasRound = hasRound;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasRound);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGlide(@Nullable RequestManager glide) {
        this.mGlide = glide;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.glide);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setImageWidth(int imageWidth) {
        this.mImageWidth = imageWidth;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageWidth);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The fields are read after the flags are cleared, so a setter that runs in between sets a
        // new bit and causes another pass.
        int int_imageHeight = mImageHeight;
        boolean boolean_hasRound = mHasRound;
        java.lang.String stringVar_imageUrl = mImageUrl;
        RequestManager glide = this.mGlide;
        int int_imageWidth = mImageWidth;

        // Example: after only setImageUrl, dirtyFlags is 0x4, and 0x4 & 0x3f is nonzero, so the
        // adapter runs with the new URL and the previously stored width, height, rounding and
        // glide.
        if ((dirtyFlags & 0x3fL) != 0) {

            HomeWidgetBindingAdapters.setWidgetImage(imageView, stringVar_imageUrl, int_imageWidth, int_imageHeight, boolean_hasRound, glide);
        }
    }
}
