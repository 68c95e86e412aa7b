package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.view.R;

import java.util.List;

import app.binding.DataBindingAdapters;
import app.binding.ProductWidgetBindingAdapters;
import app.brand.HomeItem;
import app.brand.Section;

/**
 * Binds a product section: button text, item list, title and subtitle from the product, plus an
 * image view driven by the glide value. Dirty bits: 0x1 title layout changed, 0x2 glide, 0x4
 * product, 0x8 full invalidation.
 */
public class ProductWidgetBinding2 extends ProductSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title layout is included at the root (slot 0) and placed in binding slot 4. The
        // constructor hands slot 4 to the base class as the title binding.
        sIncludes.setIncludes(0, new String[] {"home_widget_title_layout"}, new int[] {4}, new int[] {R.layout.home_widget_title_layout});
        sViewsWithIds = null;
    }

    public ProductWidgetBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots, indices 0 to 4: one per bound view, including the root and the
        // include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductWidgetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. The only one, id 0, is the title layout.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TitleBinding2) bindings[4]
                );
        this.actionBtn.setTag(null);
        this.imageIv.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.productRv.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title layout counts as pending here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and sets nothing.
        if (BR.glide == variableId) {
            setGlide((com.bumptech.glide.RequestManager) variable);
        }
        else if (BR.product == variableId) {
            setProduct((Section.Product2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlide(@Nullable com.bumptech.glide.RequestManager Glide) {
        // The field is written before the bit is set, so a pass triggered by requestRebind reads
        // the new value.
        this.mGlide = Glide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.glide);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable Section.Product2 Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleBinding2 TitleLayout, int fieldId) {
        // Only field id 0 marks the layout dirty. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productSubTitle = null;
        com.bumptech.glide.RequestManager mGlide = this.mGlide;
        String productButtonText = null;
        List<HomeItem.ProductItem> productItems = null;
        String productMainTitle = null;
        Section.Product2 mProduct = this.mProduct;

        // 0xc means product (0x4) or full invalidation (0x8). With a null product all four values
        // stay null and are still passed on below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (mProduct != null) {
                    // read product.subTitle
                    productSubTitle = mProduct.getSubTitle();
                    // read product.mainTitle
                    productMainTitle = mProduct.getMainTitle();
                    // read product.buttonText
                    productButtonText = mProduct.getButtonText();
                    // read product.items
                    productItems = mProduct.getItems();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ProductWidgetBindingAdapters.setButtonText(this.actionBtn, productButtonText);
            ProductWidgetBindingAdapters.setProductWidgetItemItems(this.productRv, productItems);
            this.titleLayout.setTitle(productMainTitle);
            this.titleLayout.setSubTitle(productSubTitle);
        }
        // 0xa means glide (0x2) or full invalidation (0x8). A product change alone does not reload
        // the image.
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingAdapters.commonRoundLoadImage(this.imageIv, null, mGlide);
        }
        // Runs the title layout's pending bindings now, after setTitle and setSubTitle above have
        // marked it.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
