/*
 * Concrete title binding that turns the title and subTitle variables into text, visibility and a
 * bottom padding decision. Each setter stores its value, sets one dirty bit, notifies observers
 * and requests a rebind. executeBindings later snapshots and clears the bits under the lock and
 * updates only the views whose inputs changed. An empty or null string hides its text view, and
 * the root's padding is bound with true only when both strings are empty.
 */
package app.ranking.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ranking.RankingBindings;
import app.ranking.res.BR;

public class RankingWidgetTitleBindingImpl extends RankingWidgetTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no ID table or includes, the three slots hold the root, titleTv and subTitleTv as
        // cast in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RankingWidgetTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankingWidgetTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitleTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; every check in executeBindings includes it, so
                // both views and the padding are refreshed.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable IDs leave everything unchanged and return false.
        if (BR.subTitle == variableId) {
            setSubTitle((String) variable);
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
    public void setSubTitle(@Nullable String SubTitle) {
        this.subTitle = SubTitle;
        synchronized(this) {
            // Marks only the subtitle bit, so the next rebind refreshes subTitleTv and the padding
            // but leaves titleTv alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
        java.lang.String subTitle = this.subTitle;
        java.lang.String title = this.title;
        // Subtitle work runs when its own bit or the full-rebind bit 0x4 is set.
        long subTitleDirty = dirtyFlags & 0x5L;
        int titleTvVisibility = View.GONE;
        boolean titleAndSubTitleEmpty = false;
        boolean subTitleEmpty;
        int subTitleTvVisibility;
        if (subTitleDirty != 0) {
            subTitleEmpty = TextUtils.isEmpty(subTitle);
            if (subTitleDirty != 0) {
                if (subTitleEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            subTitleTvVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
        } else {
            subTitleTvVisibility = View.VISIBLE;
            subTitleEmpty = false;
        }
        boolean titleEmpty;
        if ((dirtyFlags & 0x7L) != 0) {
            titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= titleEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (titleEmpty) {
                    // Marks the empty title so the subtitle emptiness is rechecked after this
                    // block.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // titleTv is hidden only when the title or full-rebind bit is set and the title is
            // empty; otherwise it stays VISIBLE, applied below only when 0x6 is set.
            if ((dirtyFlags & 0x6L) == 0 || !titleEmpty) {
                titleTvVisibility = View.VISIBLE;
            }
        } else {
            titleTvVisibility = View.VISIBLE;
            titleEmpty = false;
        }
        // the subtitle is only needed again when the title is empty
        if ((dirtyFlags & 0x100L) != 0) {
            // Needed when only the title changed: the subtitle block above was skipped and left
            // subTitleEmpty false. Example: setTitle("") with an empty subtitle gives dirty 0x2,
            // this recomputes subTitleEmpty as true, and the padding is bound with true.
            subTitleEmpty = TextUtils.isEmpty(subTitle);
            if ((dirtyFlags & 0x5L) != 0) {
                if (subTitleEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        long titleOrSubTitleDirty = dirtyFlags & 0x7L;
        // Both strings must be empty; a non-empty title keeps titleAndSubTitleEmpty false without
        // checking the subtitle.
        if (titleOrSubTitleDirty != 0 && titleEmpty) {
            titleAndSubTitleEmpty = subTitleEmpty;
        }
        if (titleOrSubTitleDirty != 0) {
            // Rebound whenever either string or the full-rebind bit is dirty, since the result
            // depends on both.
            RankingBindings.bindRankingWidgetTitleBottomPadding(this.rootLayout, titleAndSubTitleEmpty);
        }
        if((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleTv, subTitle);
            this.subTitleTv.setVisibility(subTitleTvVisibility);
        }
        if((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, title);
            this.titleTv.setVisibility(titleTvVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
