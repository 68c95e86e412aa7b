/*
 * Binds a filter badge item from five variables: an icon drawable, a title, an amount and two
 * flags that decide whether the dot badge and the amount text may show. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings reads the bits and derives each
 * visibility from its flag and from whether amount is above zero. It then touches only the views
 * whose inputs changed. No LiveData or observable fields are used, so onFieldChange never asks for
 * a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextBindingAdapter;

public class FilterBadgeItemBinding extends StatItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: icon, bit 1: visibleDot, bit 2: visibleAmount, bit 3: amount, bit 4: title, bit 5: initial binding
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    public FilterBadgeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterBadgeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]
                , (TextView)bindings[4]
        );
        this.filterBadge.setTag(null);
        this.iconIv.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleTv.setTag(null);
        this.valueTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which every mask in executeBindings includes, so the first pass
                // sets all five views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.visibleDot == variableId) {
            // These casts unbox for primitive setters, so passing a null Boolean or Integer throws
            // NullPointerException.
            setVisibleDot((Boolean) variable);
        }
        else if (BR.visibleAmount == variableId) {
            setVisibleAmount((Boolean) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(int Amount) {
        this.amount = Amount;
        synchronized(this) {
            // Bit 3 is in both visibility masks (0x2a and 0x2c) and in the text mask 0x28, because
            // amount feeds both visibility checks and the displayed number.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setVisibleAmount(boolean VisibleAmount) {
        this.visibleAmount = VisibleAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibleAmount);
        super.requestRebind();
    }
    @Override
    public void setVisibleDot(boolean VisibleDot) {
        this.visibleDot = VisibleDot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleDot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        boolean visibleDot = this.visibleDot;
        boolean visibleAmount = this.visibleAmount;
        int amount = this.amount;
        java.lang.String title = this.title;
        boolean amountPositive = false;
        int filterBadgeVisibility = 0;
        int valueTvVisibility = 0;

        // 0x2a is bit 1 (visibleDot), bit 3 (amount) and bit 5 (initial); the added bit 0x80 or
        // 0x40 records which way visibleDot went.
        if ((dirtyFlags & 0x2aL) != 0) {
            dirtyFlags |= visibleDot ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // 0x2c is bit 2 (visibleAmount), bit 3 and bit 5. The 0x2000/0x1000 bit set here and
            // the 0x80 bit set above decide whether amount is read next: when neither flag is true
            // in this pass, amountPositive stays false.
            dirtyFlags |= visibleAmount ? 0x2000L : 0x1000L;
        }
        // amount is only read when the dot or the value may be shown
        if ((dirtyFlags & 0x2080L) != 0) {
            // read amount > 0
            amountPositive = amount > 0;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: visibleDot true with amount 3 shows the dot; amount 0 or -1 gives GONE even
            // with visibleDot true.
            boolean dotShown = visibleDot && amountPositive;
            dirtyFlags |= dotShown ? 0x800L : 0x400L;
            filterBadgeVisibility = dotShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            boolean amountShown = visibleAmount && amountPositive;
            dirtyFlags |= amountShown ? 0x200L : 0x100L;
            // The value text becomes INVISIBLE rather than GONE, so it keeps its layout space
            // while the dot badge collapses; visibleAmount true with amount 0 hides the text but
            // leaves the room.
            valueTvVisibility = amountShown ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            this.filterBadge.setVisibility(filterBadgeVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconIv, icon);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The number is set whenever amount or the initial bit is dirty, even while the text
            // is hidden, so it is already current when it becomes visible.
            TextBindingAdapter.setAmount(this.valueTv, amount);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.valueTv.setVisibility(valueTvVisibility);
        }
    }
}
