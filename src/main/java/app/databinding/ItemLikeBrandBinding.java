/*
 * Fills one liked-brand row from a LikeBrandUiState plus an isFirst flag. setModel() and
 * setIsFirst() store their value and set bits 0x1 and 0x2, and invalidateAll() sets 0x4.
 * executeBindings() snapshots the flags and reads the model once. It then derives the like icon
 * and the visibility of the new-info badge, new-info text, product strip, empty text and divider.
 * Finally it writes only the group whose mask matched: 0x5 for the model views, 0x6 for the
 * divider. The new-product count and the size of the product list drive visibility independently.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BrandBindingAdapter;
import app.resources2.ContextResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivan.R;
import com.evvivan.view.widget.common.ImageListView;

import java.util.List;

import ui.like.LikeBrandUiState;

public class ItemLikeBrandBinding extends BrandItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIncludeIds = new SparseIntArray();
    static {
        // 11 slots. Slots 9 and 10 carry no expression, and 1 to 8 are bound in executeBindings().
        viewIncludeIds.put(R.id.line_view, 9);
        viewIncludeIds.put(R.id.productList, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View dividerView;
    // runtime
    private long dirtyFlags = -1L;
    public ItemLikeBrandBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIncludeIds));
    }
    /**
     * Casts are positional and must follow the superclass constructor. The 0 means no observable
     * fields, so onFieldChange() always returns false.
     */
    private ItemLikeBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (ImageListView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            );
        // Clearing each tag drops the marker mapBindings() used to find the view. This is done for
        // every view that executeBindings() writes.
        this.brandCoverImageView.setTag(null);
        this.brandNameTextView.setTag(null);
        this.brandNewInfoImageView.setTag(null);
        this.emptyTextView.setTag(null);
        this.imageListView.setTag(null);
        this.likeImageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.newInfoTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both 0x5 and 0x6, so a full rebind redoes the model views and the
            // divider.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model and isFirst ids are accepted; any other id returns false. isFirst arrives
        // boxed and is unboxed into setIsFirst(boolean), so a null value for it throws
        // NullPointerException.
        boolean variableSet = true;
        // 46: id of the "model" variable, 32: id of the "isFirst" variable
        if (BR.model == variableId) {
            setModel((LikeBrandUiState) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LikeBrandUiState Model) {
        this.model = Model;
        synchronized(this) {
            // ORed under the lock that executeBindings() uses to take and clear the flags, so the
            // bit joins either the current snapshot or the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(boolean IsFirst) {
        this.isFirst = IsFirst;
        synchronized(this) {
            // Sets only 0x2, which is outside the 0x5 mask. Example: from 0, setIsFirst(true)
            // leaves the flags at 0x2. Since 0x2 & 0x5 is 0, the model views are left as they are.
            // Since 0x2 & 0x6 is not 0, only the divider is rewritten, to GONE.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together. A setter running mid-pass sets a fresh bit for
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        LikeBrandUiState model = this.model;
        // isFirst
        boolean isFirst = this.isFirst;
        // model.getProducts()
        List<LikeBrandUiState.ProductImage> models = null;
        // model.getName()
        java.lang.String modelName = null;
        // model.getMainImaUrl()
        java.lang.String modelMainImaUrl = null;
        // model.getNewProductCount()
        int modelProductCount = 0;
        // like icon
        Drawable controlDrawable1 = null;
        // model.getNewProductCount() > 0
        boolean modelProductCountGreater = false;
        // brandNewInfoImageView visibility
        int controlVisibilityVisible3 = 0;
        // newInfoTextView visibility
        int controlVisibilityVisible2 = 0;
        // imageListView visibility
        int controlVisibilityGone = 0;
        // emptyTextView visibility
        int controlVisibilityGone2 = 0;
        // dividerView visibility
        int controlVisibilityGone1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // model.isLike()
            boolean modelIsLike = false;
            // With a null model every value keeps its default: null product list, name and image
            // URL, new-product count 0, and not liked. So the unliked icon shows, the badge is
            // hidden and the empty text is shown. A null product list counts as 0 products.
            if (model != null) {
                // read model.getProducts()
                models = model.getProducts();
                // read model.getName()
                modelName = model.getName();
                // read model.isLike()
                modelIsLike = model.isLike();
                // read model.getMainImaUrl()
                modelMainImaUrl = model.getMainImaUrl();
                // read model.getNewProductCount()
                modelProductCount = model.getNewProductCount();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelIsLike) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read models != null ? models.size() : 0
            int modelsSize = ((models)!=null) ? (models.size()) : (0);
            // read model.isLike() ? liked icon : unliked icon
            controlDrawable1 = modelIsLike ? ContextResources.getDrawable(likeImageView.getContext(), R.drawable.ic_like_on) : ContextResources.getDrawable(likeImageView.getContext(), R.drawable.ic_like_off);
            // read model.getNewProductCount() > 0
            modelProductCountGreater = (modelProductCount) > (0);
            // Example: a new-product count of 3 makes the badge image and the new-info text
            // VISIBLE. A count of 0 or below hides both, but the badge becomes INVISIBLE and keeps
            // its space while the text becomes GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelProductCountGreater) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                }
            }
            // read models > 0
            boolean modelsGreater = (modelsSize) > (0);
            // read modelProductCountGreater ? View.VISIBLE : View.INVISIBLE
            controlVisibilityVisible3 = modelProductCountGreater ? View.VISIBLE : View.INVISIBLE;
            // read modelProductCountGreater ? View.VISIBLE : View.GONE
            controlVisibilityVisible2 = modelProductCountGreater ? View.VISIBLE : View.GONE;
            // Based on the product list size, not the new-product count. A row with 2 products and
            // 0 new ones shows the image strip, hides the empty text and hides the badge. The
            // strip and the empty text always get opposite visibilities, so exactly one of them
            // shows.
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelsGreater) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // read modelsGreater ? View.VISIBLE : View.GONE
            controlVisibilityGone = modelsGreater ? View.VISIBLE : View.GONE;
            // read modelsGreater ? View.GONE : View.VISIBLE
            controlVisibilityGone2 = modelsGreater ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // true hides the divider (GONE) for the first row; false shows it.
            if(isFirst) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // read isFirst ? View.GONE : View.VISIBLE
            controlVisibilityGone1 = isFirst ? View.GONE : View.VISIBLE;
        }
        // Writes happen only after every value is derived. The cover image loader also gets
        // whether there are new products, and the like icon was loaded from the like view's own
        // context.
        if ((dirtyFlags & 0x5L) != 0) {
            BrandBindingAdapter.loadLikeBrandImage(this.brandCoverImageView, modelMainImaUrl, modelProductCountGreater);
            TextViewBindingAdapter.setText(this.brandNameTextView, modelName);
            this.brandNewInfoImageView.setVisibility(controlVisibilityVisible3);
            this.emptyTextView.setVisibility(controlVisibilityGone2);
            BrandBindingAdapter.loadBrandImages(this.imageListView, models);
            this.imageListView.setVisibility(controlVisibilityGone);
            ImageViewBindingAdapter.setImageDrawable(this.likeImageView, controlDrawable1);
            BrandBindingAdapter.setBrandNewInfoText(this.newInfoTextView, modelProductCount);
            this.newInfoTextView.setVisibility(controlVisibilityVisible2);
        }
        // Kept apart from the model block so isFirst changes touch only the divider.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerView.setVisibility(controlVisibilityGone1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): null
    flag mapping end*/
}
