/*
 * Fills a three-guide panel from a PhotographyGuidesUiState: for each of guide00, guide01 and
 * guide02, it writes the title, the content text and a rounded image loaded from the image URL.
 * Nothing is observed, so a rebind happens only through setGuides, which sets bit 0x1, or through
 * invalidateAll, which sets 0x2. executeBindings takes both bits under the lock and rewrites all
 * nine views on each pass. A missing state or guide leaves the matching strings null. Titles and
 * photos follow guide order, while the content runs in reverse: guide00's content goes to
 * contentTv03 and guide02's to contentTv01.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DataBindingAdapters;
import com.evvivan.R;
import review.ui.PhotographyGuidesUiState;

public class GuideBinding extends PhotoTitlesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views with ids but no expressions, two texts and two barriers, are given slots 10
        // to 13 so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.sub_title_tv, 11);
        sViewsWithIds.put(R.id.title_barrier, 12);
        sViewsWithIds.put(R.id.image_barrier, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three content views live in this class rather than the base. They are taken from slots
     * 7, 8 and 9, in that order, for contentTv03, contentTv02 and contentTv01.
     */
    @NonNull
    private final TextView contentTv03;
    @NonNull
    private final TextView contentTv02;
    @NonNull
    private final TextView contentTv01;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public GuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // Fourteen slots: the root at 0, the nine bound views at 1 to 9, and the four id-only
        // views at 10 to 13.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 14, sIncludes, sViewsWithIds));
    }
    private GuideBinding(DataBindingComponent bindingComponent, View root_,
                            Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below never reports a change.
        super(bindingComponent, root_, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentTv03 = (android.widget.TextView) bindings[7];
        this.contentTv03.setTag(null);
        this.contentTv02 = (android.widget.TextView) bindings[8];
        this.contentTv02.setTag(null);
        this.contentTv01 = (android.widget.TextView) bindings[9];
        this.contentTv01.setTag(null);
        this.photoIv01.setTag(null);
        this.photoIv02.setTag(null);
        this.photoIv03.setTag(null);
        this.titleTv01.setTag(null);
        this.titleTv02.setTag(null);
        this.titleTv03.setTag(null);
        setRootTag(root_);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than guides is declined with false.
        if (BR.guides == variableId) {
            setGuides((PhotographyGuidesUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuides(@Nullable PhotographyGuidesUiState Guides) {
        this.mGuides = Guides;
        synchronized(this) {
            // Bit 0x1 records a new state; notifyPropertyChanged then tells listeners on this
            // binding that the guides property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guides);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no callback can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Title = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Title = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Img = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Img = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Title = null;
        PhotographyGuidesUiState mGuides = this.mGuides;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Content = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Content = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Content = null;
        PhotographyGuidesUiState.Guide guide02 = null;
        PhotographyGuidesUiState.Guide guide00 = null;
        PhotographyGuidesUiState.Guide guide01 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Img = null;

        // Both bits lead to the same full reread; there is no per-guide tracking, so each pass
        // rewrites all nine views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, all three guides stay null, and each view below receives
                // null.
                if (mGuides != null) {
                    // read guides.guide02
                    guide02 = mGuides.getGuide02();
                    // read guides.guide01
                    guide01 = mGuides.getGuide01();
                    // read guides.guide00
                    guide00 = mGuides.getGuide00();
                }


                // A null guide leaves its title, content and image URL null, so only that guide's
                // views are emptied while the other two still bind.
                if (guide02 != null) {
                    // read guides.guide02.title
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Title = guide02.getTitle();
                    // read guides.guide02.content
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Content = guide02.getContent();
                    // read guides.guide02.imgUrl
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Img = guide02.getImgUrl();
                }

                if (guide01 != null) {
                    // read guides.guide01.content
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Content = guide01.getContent();
                    // read guides.guide01.imgUrl
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Img = guide01.getImgUrl();
                    // read guides.guide01.title
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Title = guide01.getTitle();
                }

                if (guide00 != null) {
                    // read guides.guide00.title
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Title = guide00.getTitle();
                    // read guides.guide00.imgUrl
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Img = guide00.getImgUrl();
                    // read guides.guide00.content
                    androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Content = guide00.getContent();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Contents are crossed: guide00's text lands in contentTv03, taken from slot 7, and
            // guide02's lands in contentTv01, from slot 9, while guide01 stays in the middle view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv03, androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Content);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv02, androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Content
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv01, androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Content
            );
            // Images follow guide order, with photoIv01 showing guide00; the third argument is
            // null in all three calls.
            DataBindingAdapters.commonRoundLoadImage(this.photoIv01, androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Img, null);
            DataBindingAdapters.commonRoundLoadImage(this.photoIv02, androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Img
                    , null);
            DataBindingAdapters.commonRoundLoadImage(this.photoIv03, androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Img, null);
            // Titles likewise follow guide order, titleTv01 through titleTv03 for guide00 through
            // guide02.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv01, androidxDatabindingViewDataBindingSafeUnboxUigetGuide00Title
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv02, androidxDatabindingViewDataBindingSafeUnboxUigetGuide01Title
                    );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv03, androidxDatabindingViewDataBindingSafeUnboxUigetGuide02Title
                    );
        }
    }
}
