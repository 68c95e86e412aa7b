/*
 * Binds a home-widget title header: the title and subtitle text views are hidden when their text
 * is null or empty, the root is styled from isEventWidgetFirst, and a bottom-padding flag is sent
 * to the root. Each setter raises its own bit (0x1 isEventWidgetFirst, 0x2 subTitle, 0x4 title),
 * and invalidateAll sets 0x8. executeBindings copies and clears the bits under the lock, works out
 * emptiness and visibility, and calls only the adapters whose inputs changed. Every mask it tests
 * includes 0x8, so a full invalidation refreshes everything.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.HomeWidgetBindingAdapters;

public class EventWidgetTitleBinding extends HomeWidgetTitleLayoutBinding  {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public EventWidgetTitleBinding(DataBindingComponent bindingComponent, View view) {
        // Three binding slots: slot 0 is the root ConstraintLayout and slots 1 and 2 are the two
        // text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private EventWidgetTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
        final int BIND_ROOT_LAYOUT = 0;

        this.rootLayout = (ConstraintLayout)bindings[BIND_ROOT_LAYOUT];
        this.rootLayout.setTag((Object)null);
        this.subTitleTv.setTag((Object)null);
        this.titleTv.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are read once, so a setter that runs during this pass does not mix values
        // inside one binding run.
        Boolean isEventWidgetFirst = this.isEventWidgetFirst;
        String subTitle = this.subTitle;
        String title = this.title;
        boolean androidTextTextUtilsIsEmptySubTitle = false;
        boolean subTitleViewGONEViewVISIBLEViewGONE = false;
        int subTitleViewGONEViewVISIBLE = 0;
        boolean androidTextTextUtilsIsEmptyTitle = false;
        int titleViewGONEViewVISIBLE = 0;
        // Mask 0xa is the subtitle bit (0x2) or the invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            androidTextTextUtilsIsEmptySubTitle = TextUtils.isEmpty(subTitle);

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= androidTextTextUtilsIsEmptySubTitle ? 128L : 64L;
            }

            // TextUtils.isEmpty is true for both null and "", so either hides the subtitle.
            subTitleViewGONEViewVISIBLE = androidTextTextUtilsIsEmptySubTitle ? View.GONE : View.VISIBLE;
        }

        // Mask 0xe adds the title bit, because the padding flag below depends on both texts.
        if ((dirtyFlags & 0xeL) != 0) {
            androidTextTextUtilsIsEmptyTitle = TextUtils.isEmpty(title);

            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= androidTextTextUtilsIsEmptyTitle ? 32L : 16L;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= androidTextTextUtilsIsEmptyTitle ? 512L : 256L;
            }

            // For example, title "" gives View.GONE and title "Sale" gives View.VISIBLE.
            if ((dirtyFlags & 0xcL) != 0) {
                titleViewGONEViewVISIBLE = androidTextTextUtilsIsEmptyTitle ? View.GONE : View.VISIBLE;
            }
        }

        // Bit 0x200 is set above only when the title is empty. Then subtitle emptiness is computed
        // even if the subtitle block was skipped; for example, after setTitle("") alone the flags
        // are 0x4, the 0xa block does not run, and this step reads the current subtitle.
        if ((dirtyFlags & 0x200L) != 0) {
            androidTextTextUtilsIsEmptySubTitle = TextUtils.isEmpty(subTitle);

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= androidTextTextUtilsIsEmptySubTitle ? 128L : 64L;
            }
        }

        // bottom padding applies only when the title is empty and the subtitle is empty too
        if ((dirtyFlags & 0xeL) != 0) {
            // The conditional means title empty and subtitle empty: "" and null give true, while a
            // title of "A" gives false whatever the subtitle is.
            subTitleViewGONEViewVISIBLEViewGONE = androidTextTextUtilsIsEmptyTitle ? androidTextTextUtilsIsEmptySubTitle : false;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 runs this only for a new isEventWidgetFirst or a full rebind; the boxed
            // value is passed as is and may be null.
            HomeWidgetBindingAdapters.setWidgetEventTitle(this.rootLayout, isEventWidgetFirst);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The padding flag is recomputed whenever either text changes, since it combines both
            // of them.
            HomeWidgetBindingAdapters.setWidgetTitleBottomPadding(this.rootLayout, subTitleViewGONEViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The text and the visibility are set together so a cleared subtitle is hidden in the
            // same pass.
            TextViewBindingAdapter.setText(this.subTitleTv, subTitle);
            this.subTitleTv.setVisibility(subTitleViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, title);
            this.titleTv.setVisibility(titleViewGONEViewVISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 replaces any pending setter bits, which is harmless because 0x8 alone
            // meets every mask.
            this.dirtyFlags = 0x8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (BR.isEventWidgetFirst == variableId) {
            this.setIsEventWidgetFirst((Boolean)variable);
        } else if (BR.subTitle == variableId) {
            this.setSubTitle((String)variable);
        } else if (BR.title == variableId) {
            this.setTitle((String)variable);
        } else {
            // Ids this layout does not declare return false and change nothing.
            result = false;
        }

        return result;
    }

    @Override
    public void setIsEventWidgetFirst(Boolean IsEventWidgetFirst) {
        this.isEventWidgetFirst = IsEventWidgetFirst;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(BR.isEventWidgetFirst);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(String SubTitle) {
        this.subTitle = SubTitle;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
