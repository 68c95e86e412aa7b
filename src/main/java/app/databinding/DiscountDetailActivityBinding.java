/*
 * Shows one OrderItem on the discount-detail screen: prices, used points and the used coupon's
 * value, name, date and description. The constructor maps the view tree into a 20-slot array,
 * passes most views to the superclass and requests a first full bind. setItem() stores the item
 * and marks it dirty. executeBindings() takes and clears the flags under the lock, then rewrites
 * every view through the coupon and decimal-format adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CouponBindingAdapter;
import app.binding.DataBindingAdapters;

import com.evvivan.R;
import com.evvivan.model.OrderItem;

/**
 * Binds the discount-detail layout to one OrderItem. Bit 0x1 marks a new item and 0x2 marks a full
 * rebind, so the 0x3 test in executeBindings() passes for either.
 */
public class DiscountDetailActivityBinding extends OrderDetailBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no bound expression go to fixed slots 8 to 19. Slot 0 is the root,
     * and slots 1 to 7 are the views that executeBindings() writes.
     */
    @Nullable
    private static final SparseIntArray viewIncludeIds = new SparseIntArray();
    static {
        viewIncludeIds.put(R.id.toolbarContainer, 8);
        viewIncludeIds.put(R.id.usedCouponTagLayout, 9);
        viewIncludeIds.put(R.id.favoritesClassTv, 10);
        viewIncludeIds.put(R.id.name_tv, 11);
        viewIncludeIds.put(R.id.my_point_name2_tv, 12);
        viewIncludeIds.put(R.id.my_point_tv, 13);
        viewIncludeIds.put(R.id.others_tv, 14);
        viewIncludeIds.put(R.id.others_point_tv, 15);
        viewIncludeIds.put(R.id.my_amanda_point_tv, 16);
        viewIncludeIds.put(R.id.expected_amanda_point_tv, 17);
        viewIncludeIds.put(R.id.my_amanda_level_tv, 18);
        viewIncludeIds.put(R.id.btn_layout, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView usedCouponValueView;
    @NonNull
    private final TextView usedPointValueView;
    /**
     * Starts with every bit set. invalidateAll() at the end of the constructor replaces it with
     * 0x2 before any bind can run.
     */
    private long dirtyFlags = -1L;
    public DiscountDetailActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 20 must stay above the highest slot in use, 19.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIncludeIds));
    }
    /**
     * The casts are positional and must follow the superclass constructor's parameters. The 0
     * means no observable fields, so onFieldChange() can always answer false. Slot 8 gets a
     * CloseBarBinding only when that view exists; otherwise null is passed.
     */
    private DiscountDetailActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (TextView) bindings[13]
            , (View) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , bindings[8] != null ? CloseBarBinding.bind((View) bindings[8]) : null
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // setTag(null) drops the binding marker that mapBindings() read from each written view.
        // The same is done below for every view that executeBindings() updates.
        this.rootLayout.setTag(null);
        this.usedCouponValueView = (TextView) bindings[2];
        this.usedCouponValueView.setTag(null);
        this.usedPointValueView = (TextView) bindings[6];
        this.usedPointValueView.setTag(null);
        this.textView2.setTag(null);
        this.totalPriceTv.setTag(null);
        this.usedCouponDateTv.setTag(null);
        this.usedCouponDescriptionTv.setTag(null);
        this.usedCouponNameTv.setTag(null);
        setRootTag(root);
        // Without this the first pass would have nothing dirty. With it the views are bound even
        // before setItem(), showing zeros and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x2 alone passes the 0x3 test, so any pending item bit
            // adds nothing.
            dirtyFlags = 0x2L;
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
        // Any id other than the item's returns false and changes nothing. A value for the item id
        // that is not an OrderItem fails the cast.
        boolean variableSet = true;
        // 36: id of the "item" variable
        if (BR.item == variableId) {
            setItem((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        this.item = Item;
        synchronized(this) {
            // ORed under the same lock that executeBindings() uses to take and clear the flags, so
            // the bit either joins the current snapshot or survives for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A setItem() arriving mid-pass
        // sets a fresh bit that triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item == null ? 0 : item.getSumPrice()
        int itemSumPrice = 0;
        // item
        OrderItem Item = item;
        // item.getCouponDate()
        java.lang.String itemCouponDate = null;
        // item == null ? 0 : item.getUsedPoint()
        int itemUsedPoint = 0;
        // item == null ? 0 : item.getPrice()
        int itemPrice = 0;
        // item.getCouponName()
        java.lang.String itemCouponName = null;
        // item.getCouponDescription()
        java.lang.String itemCouponDescription = null;

        // Example: after construction the flags are 0x2, and setItem(x) makes them 0x3, so the
        // pass reads all six values from x. With a null item the three ints stay 0 and the three
        // strings stay null, and those defaults are what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item == null ? 0 : item.getSumPrice()
            itemSumPrice = (Item == null) ? 0 : Item.getSumPrice();
            // read (item == null) ? null : item.getCouponDate()
            itemCouponDate = (Item == null) ? null : Item.getCouponDate();
            // read (item == null) ? 0 : item.getUsedPoint()
            itemUsedPoint = (Item == null) ? 0 : Item.getUsedPoint();
            // read (item == null) ? 0 : item.getPrice()
            itemPrice = (Item == null) ? 0 : Item.getPrice();
            // read (item == null) ? null : item.getCouponName()
            itemCouponName = (Item == null) ? null : Item.getCouponName();
            // read (item == null) ? null : item.getCouponDescription()
            itemCouponDescription = (Item == null) ? null : Item.getCouponDescription();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten whenever any bit is set; nothing is updated field by field.
            // The coupon value adapter gets the whole item, which can be null, while the others
            // get single values.
            CouponBindingAdapter.setUsedCouponValue(this.usedCouponValueView, Item);
            CouponBindingAdapter.setUsedPointValue(this.usedPointValueView, itemUsedPoint);
            DataBindingAdapters.bindDecimalFormat(this.textView2, itemPrice);
            DataBindingAdapters.bindDecimalFormat(this.totalPriceTv, itemSumPrice);
            CouponBindingAdapter.setUsedCouponInfo(this.usedCouponDateTv, itemCouponDate);
            CouponBindingAdapter.setUsedCouponInfo(this.usedCouponDescriptionTv, itemCouponDescription);
            CouponBindingAdapter.setUsedCouponName(this.usedCouponNameTv, itemCouponName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
