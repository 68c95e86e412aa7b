/*
 * Binds a RecommendUiState and a Glide RequestManager to a product card. The image URL is loaded
 * into a rounded image through an adapter that uses the request manager, and the product name goes
 * to a TextView. Bit 0x1 is glide, 0x2 is recommend and 0x4 is a full refresh. The image depends
 * on both variables, so it reloads when either one changes, while the name depends only on
 * recommend. The price view in slot 3 is mapped by id and receives no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;

import app.R;
import app.binding.DataBindingAdapters;
import ui.recommend.RecommendUiState;

public class ProductRecommendBinding extends RecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // product_tag_layout is found by id and fills slot 3; that is the view cast to
        // ProductPriceView in the constructor.
        viewsWithIds.put(R.id.product_tag_layout, 3);
    }

    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ProductRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the image, 2 the product name and 3 the price view found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProductRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.evvivan.view.widget.common.ProductPriceView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the image, the root and the name have their tags cleared; the view in slot 3 is
        // left as it is.
        this.imageIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x7 and 0x6), so it
                // refreshes the image and the name.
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
        if (BR.glide == variableId) {
            setGlide((RequestManager) variable);
        }
        else if (BR.recommend == variableId) {
            setRecommend((RecommendUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlide(@Nullable RequestManager Glide) {
        // Stored in the parent class's field, which executeBindings reads on the next pass.
        this.glide = Glide;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.glide);
        super.requestRebind();
    }
    @Override
    public void setRecommend(@Nullable RecommendUiState Recommend) {
        this.recommend = Recommend;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommend);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bumptech.glide.RequestManager glide = this.glide;
        ui.recommend.RecommendUiState recommend = this.recommend;
        java.lang.String recommendProductName = null;
        java.lang.String recommendImgUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The URL is read whenever any bit is set, because the image call below runs for
                // changes to either variable.
                if (recommend != null) {
                    // read recommend.imgUrl
                    recommendImgUrl = recommend.getImgUrl();
                }
                // The name is read only for a recommend change or a full refresh; on a glide-only
                // pass it stays null, but it is not applied then either.
                if ((dirtyFlags & 0x6L) != 0 && recommend != null) {
                    // read recommend.productName
                    recommendProductName = recommend.getProductName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only setGlide the mask is 0x1, so the image reloads with the current
            // URL and the new manager, and since 0x1 & 0x6 is 0 the name is left untouched; a null
            // recommend passes a null URL.
            DataBindingAdapters.commonRoundLoadImage(this.imageIv, recommendImgUrl, glide);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, recommendProductName);
        }
    }
}
