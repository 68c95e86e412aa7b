/*
 * Binds one product card: the brand and product name texts, a like button and an included price
 * layout. Its inputs are a HomeItem.ProductItem, a layoutType integer and the pair startIndex and
 * position. Setters flag bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears the flags under the lock, derives values once, writes only the views whose inputs changed
 * and then runs the included price binding. A click on the like button goes through a
 * ReviewClickListener to _internalCallbackOnClick, which calls the model's clickLike with
 * startIndex + position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ItemBindingAdapters;
import app.brand.HomeItem;

import callback.ReviewClickListener;

public class ProductListItemBindingImpl extends ProductListItemBinding implements ReviewClickListener.RatingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_product_price_new at bindings index 4, and like_iv is
        // found by id into index 5, making six slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_product_price_new"}
            , new int[] {4}
            , new int[] {R.layout.layout_product_price_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_iv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener likeClickListener;

    public ProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index map: 0 is the root ConstraintLayout, 1 the brand text, 2 the like button, 3 the
        // product name, 4 the included price binding and 5 the like image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed, and it is the included price binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (ProductPriceBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.brandTv.setTag(null);
        this.likeBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of priceLayout, so that binding's rebind requests are
        // routed through this one.
        setContainedBinding(this.priceLayout);
        this.productNameTv.setTag(null);
        setRootTag(root);
        // listeners
        likeClickListener = new ReviewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests directly, so a full pass rewrites
                // all views and attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the included binding too keeps its views in step with a full rebind of this
        // one.
        priceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts, because executeBindings ends by running it.
        if (priceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id. The Integer variables accept null, which later unboxes
        // to 0.
        if (BR.glide == variableId) {
            setGlide((com.bumptech.glide.RequestManager) variable);
        }
        else if (BR.model == variableId) {
            setModel((HomeItem.ProductItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.startIndex == variableId) {
            setStartIndex((java.lang.Integer) variable);
        }
        else if (BR.layoutType == variableId) {
            setLayoutType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlide(@Nullable com.bumptech.glide.RequestManager Glide) {
        this.mGlide = Glide;
    }
    @Override
    public void setModel(@Nullable HomeItem.ProductItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 drives the text, like state, price, discount and delivery updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks, because position is read only when the
            // like button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setStartIndex(@Nullable java.lang.Integer StartIndex) {
        this.mStartIndex = StartIndex;
        synchronized(this) {
            // Like position, startIndex affects only the click callback, not any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.startIndex);
        super.requestRebind();
    }
    @Override
    public void setLayoutType(@Nullable java.lang.Integer LayoutType) {
        this.mLayoutType = LayoutType;
        synchronized(this) {
            // Bit 0x10 redoes the layout-type visibility calls and the delivery type.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutType);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included price binding shares this binding's lifecycle owner.
        priceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceLayout((ProductPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any other field id is ignored. Returning true makes the base class request a rebind.
     */
    private boolean onChangePriceLayout(ProductPriceBinding PriceLayout, int fieldId) {
        // field id 0 means the whole included binding changed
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
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a setter called during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDiscountRate = 0;
        java.lang.String modelBrandName = null;
        HomeItem.ProductItem model = this.mModel;
        boolean modelIsTodayDelivery = false;
        java.lang.String modelName = null;
        boolean layoutTypePRODUCTWITHBRANDLAYOUT = false;
        java.lang.Integer mLayoutType = this.mLayoutType;
        boolean deliveryType = false;
        boolean modelIsLike = false;
        int modelSalesPrice = 0;
        boolean layoutTypePRODUCTLAYOUT = false;

        // Mask 0x52 means model, layoutType or invalidate-all changed. A null layoutType unboxes
        // to 0, so it counts as not 301.
        if ((dirtyFlags & 0x52L) != 0) {


            // read ViewDataBinding.safeUnbox(layoutType)
            layoutTypePRODUCTWITHBRANDLAYOUT = ViewDataBinding.safeUnbox(mLayoutType) == 301;
            if((dirtyFlags & 0x52L) != 0) {
                // The derived bit is added only to the local copy, so it steers this pass and is
                // never stored back.
                if(layoutTypePRODUCTWITHBRANDLAYOUT) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !(ViewDataBinding.safeUnbox(layoutType) == 301)
            layoutTypePRODUCTLAYOUT = !(layoutTypePRODUCTWITHBRANDLAYOUT);
        }

        if ((dirtyFlags & 0x42L) != 0) {



                // With a null model every value keeps its default: null texts, not liked, and
                // discount and price of 0.
                if (model != null) {
                    // read model.discountRate
                    modelDiscountRate = model.getDiscountRate();
                    // read model.name
                    modelName = model.getName();
                    // read model.isLike
                    modelIsLike = model.isLike();
                    // read model.salesPrice
                    modelSalesPrice = model.getSalesPrice();
                    // read model.brandName
                    modelBrandName = model.getBrandName();
                }
        }

        // isTodayDelivery is read only when layoutType is not 301 and the model, layout type or
        // everything changed.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.isTodayDelivery
                    modelIsTodayDelivery = model.isTodayDelivery();
                }
        }

        if ((dirtyFlags & 0x52L) != 0) {

                // Example: layoutType 301 leaves deliveryType false. A null or other layoutType
                // with a model whose isTodayDelivery is true gives true.
                if(layoutTypePRODUCTLAYOUT) {
                        deliveryType = modelIsTodayDelivery;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both views receive the raw Integer, which may be null.
            ItemBindingAdapters.setView(this.brandTv, mLayoutType);
            ItemBindingAdapters.setView(this.likeBtn, mLayoutType);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.brandTv, modelBrandName);
            ItemBindingAdapters.isLike(this.likeBtn, modelIsLike);
            this.priceLayout.setDiscount(modelDiscountRate);
            this.priceLayout.setPrice(modelSalesPrice);
            TextViewBindingAdapter.setText(this.productNameTv, modelName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full pass, which the constructor triggers through invalidateAll.
            this.likeBtn.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Delivery type goes to the included binding, as discount and price did above.
            this.priceLayout.setDeliveryType(deliveryType);
        }
        // Runs the included binding's pending work after its variables were set, so it shows the
        // new values in this same pass.
        executeBindingsOn(priceLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current fields at click time, not the values from the last bind.
        HomeItem.ProductItem model = this.mModel;
        java.lang.Integer startIndex = this.mStartIndex;
        java.lang.Integer position = this.mPosition;



        // A null model or a null clickLike makes the click do nothing.
        if (model != null) {
            // read model.clickLike
            final kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> modelClickLike = model.getClickLike();



            if (modelClickLike != null) {
                // read startIndex + position
                int startIndexPosition = ViewDataBinding.safeUnbox(startIndex) + ViewDataBinding.safeUnbox(position);
                // read clickLike.invoke(startIndex + position)
                kotlin.Unit clickLikeInvokeStartIndexPosition = modelClickLike.invoke(startIndexPosition);


            }
        }
    }
    // dirty flags: 0x1 priceLayout, 0x2 model, 0x4 position, 0x8 startIndex,
    // 0x10 layoutType, 0x40 invalidate all,
    // 0x80 / 0x100 layoutType is not / is 301
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
