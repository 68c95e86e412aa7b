/*
 * Binds a name string, an image URL and an image RequestManager onto a tab item's ImageView and
 * TextView. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * views whose inputs changed. Bit 0x1 is the name, 0x2 the URL and 0x4 the RequestManager. Bit 0x8
 * is the full-refresh bit set by invalidateAll, which the constructor calls so the first pass
 * fills both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.CategoryTabBindingAdapter;

public class CategoryTabItemBinding extends ItemImageNameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    public CategoryTabItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of views mapped from the layout: index 0 is the root, 1 the image
        // view and 2 the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private CategoryTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers that mapBindings read to find these views.
        this.imageIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during this pass sets a
            // fresh bit, which a later pass handles instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.mName;
        java.lang.String mImgUrl = this.mImgUrl;
        com.bumptech.glide.RequestManager mGlide = this.mGlide;

        long bitField0 = 0;

        // Nonzero when the name bit 0x1 or the full-refresh bit 0x8 is set. For example, after
        // only setName the flags are 0x1, so the text updates while 0x1 & 0xe is 0 and the image
        // load is skipped.
        bitField0 = dirtyFlags & 0x9L;
        // image needs refresh when either the URL or the Glide instance changed
        if (((dirtyFlags & 0xeL) != 0)) {
            CategoryTabBindingAdapter.categoryTabRound8LoadImage(this.imageIv, mImgUrl, mGlide);
        }
        if (bitField0 != 0) {
            TextViewBindingAdapter.setText(this.nameTv, name);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.imgUrl == variableId) {
            setImgUrl((java.lang.String) variable);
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
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }
    @Override
    public void setGlide(com.bumptech.glide.RequestManager Glide) {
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
}
