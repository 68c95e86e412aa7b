/*
 * Binds three layout variables onto a row with a title, an optional subtitle and an arrow icon.
 * Each setter stores its value, sets one bit in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only to the views whose inputs
 * changed. The bits are 0x1 for itemSubStr, 0x2 for itemStr and 0x4 for hideArrow, and 0x8 marks a
 * full rebind, so the first pass after construction writes every view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArrowItemBinding extends ItemArrowTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ArrowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the root and three bound views; with no
        // includes and no id table, slots come only from views that carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        // The tags used to locate these views during mapping are cleared, so the views no longer
        // hold mapping data.
        this.arrowIv.setTag(null);
        this.itemSubTitleTv.setTag(null);
        this.itemTitleTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the views keep the values from the
        // layout file.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only the full-rebind bit 0x8 is enough, because each mask in executeBindings
            // (0x9, 0xc, 0xa) includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable was not
        // applied.
        boolean variableSet = true;
        if (BR.itemSubStr == variableId) {
            setItemSubStr((String) variable);
        }
        else if (BR.itemStr == variableId) {
            setItemStr((String) variable);
        }
        else if (BR.hideArrow == variableId) {
            // setHideArrow takes a primitive, so a null Boolean throws NullPointerException when
            // it is unboxed here.
            setHideArrow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSubStr(@Nullable String ItemSubStr) {
        this.itemSubStr = ItemSubStr;
        synchronized(this) {
            // Bit 0x1 drives both the subtitle text and its visibility through mask 0x9.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemSubStr);
        super.requestRebind();
    }
    @Override
    public void setItemStr(@Nullable String ItemStr) {
        this.itemStr = ItemStr;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemStr);
        super.requestRebind();
    }
    @Override
    public void setHideArrow(boolean HideArrow) {
        this.hideArrow = HideArrow;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideArrow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemSubStr = this.itemSubStr;
        java.lang.String itemStr = this.itemStr;
        boolean hideArrow = this.hideArrow;
        int itemSubTitleTvTextInt0ViewVISIBLEViewGONE = 0;
        int itemSubTitleTvViewVISIBLEViewGONE = 0;
        int arrowIvViewVISIBLEViewGONE = 0;

        // Mask 0x9 is itemSubStr plus the full-rebind bit. Example: a null or empty itemSubStr
        // gives 8 (View.GONE) and hides the subtitle, while "Today" gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x9L) != 0) {
        // read !TextUtils.isEmpty(itemSubStr) ? VISIBLE : GONE
        itemSubTitleTvViewVISIBLEViewGONE = (TextUtils.isEmpty(itemSubStr))?(8):(0);
        itemSubTitleTvTextInt0ViewVISIBLEViewGONE = itemSubTitleTvViewVISIBLEViewGONE;
        }
        // Mask 0xc is hideArrow plus the full-rebind bit: true hides the arrow with GONE, and
        // false shows it.
        if ((dirtyFlags & 0xcL) != 0) {
        // read hideArrow ? GONE : VISIBLE
        arrowIvViewVISIBLEViewGONE = (hideArrow)?(8):(0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.arrowIv.setVisibility(arrowIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubTitleTv, itemSubStr);
            this.itemSubTitleTv.setVisibility(itemSubTitleTvTextInt0ViewVISIBLEViewGONE);
        }
        // The title reacts only to itemStr or a full rebind, and it has no visibility rule of its
        // own.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleTv, itemStr);
        }
    }
}
