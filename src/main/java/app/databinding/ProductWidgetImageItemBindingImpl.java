/*
 * Binds an image URL and a Glide request manager onto a single ImageView inside a ConstraintLayout
 * row. setImageUrl sets bit 0x1, setGlide sets 0x2, and construction sets 0x4. When any of these
 * bits is set, executeBindings loads the image through DataBindingAdapters.commonLoadImage with
 * the current pair.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DataBindingAdapters;

public class ProductWidgetImageItemBindingImpl extends ImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ProductWidgetImageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the image view at 1, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ProductWidgetImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
        this.imageIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside mask 0x7, so the first pass loads the image even if neither
            // variable was set, passing nulls.
            dirtyFlags = 0x4L;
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
        // A non-null value of the wrong type throws ClassCastException in these casts.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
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
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // A change to either the URL or the manager reloads the image through the same single
            // call; there is no branch per variable.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setGlide(@Nullable com.bumptech.glide.RequestManager Glide) {
        this.glide = Glide;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // The lock makes taking and clearing the flags atomic with respect to the setters, which
        // also write under it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        com.bumptech.glide.RequestManager glide = this.glide;
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: changing only glide sets 0x2, 0x2 & 0x7 is nonzero, and the image reloads
            // with the unchanged URL.
            DataBindingAdapters.commonLoadImage(this.imageIv, imageUrl, glide);
        }
    }
}
