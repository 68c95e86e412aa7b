/*
 * Maps the root, a RecyclerView, a Button and an included title layout into a four-slot array. It
 * keeps two dirty bits: one for a new product and one for changes reported by the included title
 * binding. A product change or the initial pass makes executeBindings read all four product fields
 * and hand them to the adapters and the title binding. The pass then runs the title binding's own
 * pending work. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductWidgetBindingAdapters;
import app.brand.HomeItem;
import app.brand.Section;

import com.evvivan.R;
import java.util.List;

/**
 * Binds a product gallery widget from a Section.Product: button text, gallery items, and the main
 * and sub titles on the included title layout.
 */
public class ProductWidgetBinding extends ProductGalleryBinding {

    /**
     * IncludedLayouts(4) matches the four binding slots; index 0, the root, holds the include of
     * home_widget_title_layout, which lands in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray sViewsWithIds;

    // bit 0: titleLayout, bit 1: product, bit 2: initial binding
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"home_widget_title_layout"}, new int[]{3}, new int[]{R.layout.home_widget_title_layout});
        // No view is looked up by id alone, so mapBindings gets null for the id table.
        sViewsWithIds = null;
    }

    public ProductWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, slot 0 for the included title binding, which
        // onFieldChange routes to onChangeTitleLayout.
        super(bindingComponent, root, 1
                , (Button)bindings[2], (RecyclerView)bindings[1], (HomeWidgetTitleLayoutBinding)bindings[3]
        );
        this.actionBtn.setTag(null);
        this.galleryProductRv.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Makes this the containing binding of titleLayout, so rebind requests from the title
        // layout are routed through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, inside the 0x6 mask, so the first pass reads the product;
                // titleLayout is invalidated separately because this flag does not cover it.
                mDirtyFlags = 0x4L;
        }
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
        // Work pending only in the included title binding still counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((Section.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(Section.Product Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 1 is the other half of 0x6, so setting a new product, even null, reruns the
            // whole product block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for any LiveData it observes.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((HomeWidgetTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(HomeWidgetTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0 only for the matching id; no block in executeBindings tests it,
                    // but setting it keeps hasPendingBindings true and a pass still ends by
                    // running the title binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ProductSubTitle = null;
        List<HomeItem.ProductItem> ProductItems = null;
        java.lang.String ProductMainTitle = null;
        java.lang.String ProductButtonText = null;
        Section.Product product = this.product;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null product leaves all four values null, and those nulls are what the
                // adapters and the title setters receive.
                if (product != null) {
                    // read product.subTitle
                    ProductSubTitle = product.getSubTitle();
                    // read product.items
                    ProductItems = product.getItems();
                    // read product.mainTitle
                    ProductMainTitle = product.getMainTitle();
                    // read product.buttonText
                    ProductButtonText = product.getButtonText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ProductWidgetBindingAdapters.setButtonText(this.actionBtn, ProductButtonText);
            ProductWidgetBindingAdapters.setProductWidgetGalleryItems(this.galleryProductRv, ProductItems);
            this.titleLayout.setTitle(ProductMainTitle);
            this.titleLayout.setSubTitle(ProductSubTitle);
        }
        // Runs the title binding's pending work at the end of every pass, so values handed to it
        // above are applied in this same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
