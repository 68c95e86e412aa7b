/*
 * Binds a LikeProductUiState and a Glide RequestManager to a product item. It sets the brand and
 * name text, the like-button drawable, a round-loaded image and an included price layout. Each
 * setter sets one bit in mDirtyFlags and requests a rebind. executeBindings clears the bits under
 * the lock and reads from the model only what the set bits require. The price layout is a
 * contained child: it is invalidated and given the lifecycle owner along with this binding, and
 * its bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.DataBindingAdapters;
import com.evvivan.R;
import ui.like.LikeProductUiState;
import app.resources2.ContextResources;

public class ProductItemBindingImpl extends OldItemLikeProductBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has 6 slots. Index 0, the root, includes layout_product_price_new at slot
    // 5. sViewsWithIds is null, so no view is mapped by id alone.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"layout_product_price_new"},
      new int[] {5},
      new int[] {R.layout.layout_product_price_new});
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 price layout changed, 0x2 model, 0x4 glide, 0x8 full refresh. executeBindings may
   * set 0x10 or 0x20 on its local copy.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the observed price layout, which is local field id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageButton) bindings[3]
        , (ProductPriceBinding) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.brandTv.setTag(null);
    this.imageIv.setTag(null);
    this.likeBtn.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(priceLayout);
    this.productNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8L is the 0x8 bit. It is in both masks used below, 0xa and 0xe, so the next pass
        // rewrites every view.
        mDirtyFlags = 8L;
    }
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
    // Pending work in the included price layout also counts as pending here.
    if (priceLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only model and glide are accepted. Any other id stores nothing and returns false.
    if (BR.model == variableId) {
        setModel((LikeProductUiState) variable);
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
  public void setModel(@Nullable LikeProductUiState Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setGlide(@Nullable com.bumptech.glide.RequestManager Glide) {
    this.mGlide = Glide;
    synchronized(this) {
        // 0x4 & 0xe is nonzero but 0x4 & 0xa is 0, so a new Glide instance reloads only the image
        // and leaves the texts and the price alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.glide);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    priceLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPriceLayoutChanged((ProductPriceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onPriceLayoutChanged(ProductPriceBinding priceLayout, int fieldId) {
    // Only BR._all marks the price child as changed. Bit 0x1 is in no mask below, so the child is
    // refreshed only by the final executeBindingsOn call.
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
      // The flags are copied and zeroed together under the lock, so changes made during the pass
      // remain for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelSalesPrice = 0;
    boolean modelIsTodayDelivery = false;
    String modelName = null;
    String modelImgUrl = null;
    boolean modelIsLike = false;
    com.bumptech.glide.RequestManager mGlide = this.mGlide;
    android.graphics.drawable.Drawable modelIsLikeViewDrawableLikeButtonViewDrawableDrawable = null;
    LikeProductUiState mModel = this.mModel;
    String modelBrandName = null;

    // Mask 0xe means model, glide or full refresh. The URL is read again when only glide changes,
    // because the image call needs both values. A null model gives a null URL.
    if ((dirtyFlags & 0xeL) != 0) {




            // read model.imgUrl
        modelImgUrl = ((mModel != null) ? mModel.getImgUrl() : null);
    }
    if ((dirtyFlags & 0xaL) != 0) {



        // With a null model, the locals keep their defaults: price 0, empty flags and null
        // strings.
        if (mModel != null) {
            // read model.salesPrice
            modelSalesPrice = mModel.getSalesPrice();
            // read model.name
            modelName = mModel.getName();
            // read model.brandName
            modelBrandName = mModel.getBrandName();
            // read model.isLike
            modelIsLike = mModel.isLike();
            // read model.isTodayDelivery
            modelIsTodayDelivery = mModel.isTodayDelivery();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if(modelIsLike) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read model.isLike and pick the like button drawable
        modelIsLikeViewDrawableLikeButtonViewDrawableDrawable = !modelIsLike ? ContextResources.getDrawable(likeBtn.getContext(), R.drawable.ic_like_off) : ContextResources.getDrawable(likeBtn.getContext(), R.drawable.ic_like_on);
    }
    // likeBtn gets ic_like_on when isLike is true and ic_like_off otherwise, including when the
    // model is null. The delivery type and price are pushed into the child binding, not into
    // views.
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.brandTv, modelBrandName);
        ImageViewBindingAdapter.setImageDrawable(this.likeBtn, modelIsLikeViewDrawableLikeButtonViewDrawableDrawable);
            // read model.isTodayDelivery
            priceLayout.setDeliveryType(modelIsTodayDelivery);
            // read model.salesPrice
            priceLayout.setPrice(modelSalesPrice);
            // read model.name
        TextViewBindingAdapter.setText(this.productNameTv, modelName);
    }
    // Example: setModel sets 0x2, which matches both 0xa and 0xe, so the texts, the like icon, the
    // price and the image all update.
    if ((dirtyFlags & 0xeL) != 0) {

        DataBindingAdapters.commonRoundLoadImage(this.imageIv, modelImgUrl, mGlide);
    }
    // Runs after the price and delivery type are set on the child, so it applies them in this same
    // pass.
    ViewDataBinding.executeBindingsOn(priceLayout);
  }
}
