/*
 * Concrete binding for the review-product layout that pushes three String variables, the benefit
 * guide text, brand name and product name, into three text views. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then takes and clears the flags
 * under lock and updates only the text views whose bit, or the invalidate-all bit 0x8, is set. The
 * constructor maps eight view slots from the tree, hands seven of them to ReviewProductBinding and
 * starts with every binding pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evvivan.R;

public class ReviewBenefitGuideBinding extends ReviewProductBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slots 4 to 7 are listed; slots 1 to 3 are not located through this ID map.
        viewIdMap.put(R.id.option_tv, 4);
        viewIdMap.put(R.id.product_iv, 5);
        viewIdMap.put(R.id.click_area, 6);
        viewIdMap.put(R.id.review_write_btn, 7);
    }

    private final ConstraintLayout rootLayout;

    // Dirty flag value to signal data binding that all bindings are invalidated.
    private long dirtyFlags = -1L;

    public ReviewBenefitGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 is the root, and indexes 1 to 7 are the views passed to the
        // superclass in its parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private ReviewBenefitGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[7]
            );
        // Clears the tags of the three text views and the root after mapping, before setRootTag
        // associates root with this binding.
        this.brandTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productTv.setTag(null);
        this.reviewBenefitGuideTv.setTag(null);
        setRootTag(root);
        // Sets only 0x8, the invalidate-all bit, so the first pass writes all three texts, using
        // null for any variable not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the ID against the three BR constants and casts the value to String, so a
        // non-String for a matched ID throws ClassCastException; an unmatched ID returns false.
        if (BR.reviewBenefitGuide == variableId) {
            setReviewBenefitGuide((String) variable);
        }
        else if (BR.brandName == variableId) {
            setBrandName((String) variable);
        }
        else if (BR.productName == variableId) {
            setProductName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewBenefitGuide(String ReviewBenefitGuide) {
        this.reviewBenefitGuide = ReviewBenefitGuide;
        synchronized(this) {
            // Bit 0x1 marks the benefit-guide text as changed; brand uses 0x2 and product 0x4,
            // which leaves 0x8 for invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the property and asks for a rebind; the text view changes on the
        // next binding pass, not here.
        notifyPropertyChanged(BR.reviewBenefitGuide);
        super.requestRebind();
    }
    @Override
    public void setBrandName(String BrandName) {
        this.brandName = BrandName;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandName);
        super.requestRebind();
    }
    @Override
    public void setProductName(String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under lock, so a setter that runs during the pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String reviewBenefitGuide = this.reviewBenefitGuide;
        java.lang.String brandName = this.brandName;
        java.lang.String productName = this.productName;
        // 0xa is 0x2 | 0x8, so the brand text is written when brandName changed or everything was
        // invalidated. Example: after only setBrandName the flags are 0x2; 0x2 & 0xa is nonzero
        // while 0x2 & 0xc and 0x2 & 0x9 are zero, so only the brand view changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.brandTv, brandName);
        }
        // 0xc is 0x4 | 0x8, covering the product name.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.productTv, productName);
        }
        // 0x9 is 0x1 | 0x8, covering the benefit-guide text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.reviewBenefitGuideTv, reviewBenefitGuide);
        }
    }
}
