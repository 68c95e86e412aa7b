/*
 * Shows an image and a title from three variables: an image string, a name and a Glide
 * RequestManager. Each setter sets its own dirty bit (image 0x1, name 0x2, glide 0x4), and
 * invalidateAll sets 0x8. executeBindings reloads the image through
 * MenuBindingAdapter.loadImageMenu when the image, Glide manager or invalidate bit changed. It
 * resets the title when the name or invalidate bit changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.MenuBindingAdapter;

public class ImageTitleBinding extends ImageNameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra id-to-slot map; the three slots come from the layout's binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ImageTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // Three slots: the root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }
    private ImageTitleBinding(DataBindingComponent bindingComponent, View root_,
                            Object[] bindings) {
        // No observable slots, so onFieldChange never reports a change.
        super(bindingComponent, root_, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.imageIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root_);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate bit and is included in both masks of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values are cast to the setter's type; a non-null value of another type throws
        // ClassCastException.
        if (BR.image == variableId) {
            setImage((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.glide == variableId) {
            setGlide((com.bumptech.glide.RequestManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setGlide(@Nullable com.bumptech.glide.RequestManager Glide) {
        this.mGlide = Glide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.glide);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mImage = this.mImage;
        java.lang.String name = this.mName;
        com.bumptech.glide.RequestManager mGlide = this.mGlide;

        // 0xd is 0x1|0x4|0x8 and 0xa is 0x2|0x8. Example: after only setName, the flags are 0x2,
        // so 0x2 & 0xd is 0 and the image is not reloaded, while 0x2 & 0xa is nonzero and the
        // title is set.
        if ((dirtyFlags & 0xdL) != 0) {

            // The image and the Glide manager go in together, so a new manager alone also triggers
            // a reload.
            MenuBindingAdapter.loadImageMenu(this.imageIv, mImage, mGlide);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, name);
        }
    }
}
