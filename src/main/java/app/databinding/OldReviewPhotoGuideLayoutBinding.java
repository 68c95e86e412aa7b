/*
 * Shows three photography guides, each as an image, a title and a body text, taken from a
 * PhotographyGuidesUiState. setGuides stores the state, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and reads guide00, guide01 and
 * guide02. It writes guide00 to photoIv01, titleTv01 and contentTv01, guide01 to the second set of
 * views and guide02 to the third. Images go through DataBindingAdapters.commonRoundLoadImage and
 * text through TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.DataBindingAdapters;
import com.evvivan.R;
import review.ui.PhotographyGuidesUiState;

public class OldReviewPhotoGuideLayoutBinding extends PhotoTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root and the three content TextViews are held here rather than passed to the parent
     * constructor, and they are changed only by executeBindings.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView contentTv01;
    @NonNull
    private final TextView contentTv02;
    @NonNull
    private final TextView contentTv03;

    static {
        sIncludes = null;
        // title_tv, sub_title_tv and the two barriers take slots 10 to 13. Slots 0 to 9 hold the
        // root and the nine views bound by expressions, giving the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.sub_title_tv, 11);
        sViewsWithIds.put(R.id.title_barrier, 12);
        sViewsWithIds.put(R.id.image_barrier, 13);
    }

    public OldReviewPhotoGuideLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OldReviewPhotoGuideLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed to the parent in a fixed order: 13 and 12 are the barriers, 4 to 6
        // the photos, 10 and 11 the static titles, and 1 to 3 the guide titles. Reordering these
        // arguments would cast the wrong slot or bind the wrong view.
        super(bindingComponent, root, 0
            , (Barrier) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (Barrier) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The content texts come from slots 7 to 9 in guide order, so slot 7 belongs to guide00.
        this.contentTv01 = (TextView) bindings[7];
        this.contentTv01.setTag(null);
        this.contentTv02 = (TextView) bindings[8];
        this.contentTv02.setTag(null);
        this.contentTv03 = (TextView) bindings[9];
        this.contentTv03.setTag(null);
        this.photoIv01.setTag(null);
        this.photoIv02.setTag(null);
        this.photoIv03.setTag(null);
        this.titleTv01.setTag(null);
        this.titleTv02.setTag(null);
        this.titleTv03.setTag(null);
        setRootTag(root);
        // Marks a full invalidation, so the first pass writes the current guides, or nulls if none
        // are set, to all nine views.
        invalidateAll();
    }

    // 0x1: guides changed, 0x2: full invalidation
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces earlier bits with 0x2 alone. That bit is inside the 0x3
                // mask, so no bound view is skipped.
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
            // No fields are observed (count 0), so a field change never marks anything dirty.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.guides is accepted, and any other ID returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        // 19 is the id of the guides variable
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
        this.guides = Guides;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guides);
        // The rebind is only requested here, so several setGuides calls in a row are applied in
        // one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setGuides during the pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotographyGuidesUiState guides = this.guides;
        java.lang.String guidesValueGuide00ImgUrl = null;
        java.lang.String guidesValueGuide01Title = null;
        PhotographyGuidesUiState.Guide guidesValueGuide00 = null;
        java.lang.String guidesValueGuide02ImgUrl = null;
        java.lang.String guidesValueGuide02Content = null;
        java.lang.String guidesValueGuide02Title = null;
        java.lang.String guidesValueGuide00Content = null;
        PhotographyGuidesUiState.Guide guidesValueGuide02 = null;
        PhotographyGuidesUiState.Guide guidesValueGuide01 = null;
        java.lang.String guidesValueGuide00Title = null;
        java.lang.String guidesValueGuide01ImgUrl = null;
        java.lang.String guidesValueGuide01Content = null;

        // The 0x3 mask covers both bits. For example, 0x1 after setGuides and 0x2 after
        // invalidateAll both give a non-zero result, so every update rereads all three guides.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves all three guides null. Nulls then flow to every view below,
                // clearing the texts.
                if (guides != null) {
                    // read guides.guide02
                    guidesValueGuide02 = guides.getGuide02();
                    // read guides.guide01
                    guidesValueGuide01 = guides.getGuide01();
                    // read guides.guide00
                    guidesValueGuide00 = guides.getGuide00();
                }


                // Each guide is checked on its own. For example, if only guide01 is null, only the
                // second set of views receives nulls while the other two show their values.
                if (guidesValueGuide02 != null) {
                    // read guides.guide02.title
                    guidesValueGuide02Title = guidesValueGuide02.getTitle();
                    // read guides.guide02.content
                    guidesValueGuide02Content = guidesValueGuide02.getContent();
                    // read guides.guide02.imgUrl
                    guidesValueGuide02ImgUrl = guidesValueGuide02.getImgUrl();
                }
                if (guidesValueGuide01 != null) {
                    // read guides.guide01.content
                    guidesValueGuide01Content = guidesValueGuide01.getContent();
                    // read guides.guide01.imgUrl
                    guidesValueGuide01ImgUrl = guidesValueGuide01.getImgUrl();
                    // read guides.guide01.title
                    guidesValueGuide01Title = guidesValueGuide01.getTitle();
                }
                if (guidesValueGuide00 != null) {
                    // read guides.guide00.title
                    guidesValueGuide00Title = guidesValueGuide00.getTitle();
                    // read guides.guide00.imgUrl
                    guidesValueGuide00ImgUrl = guidesValueGuide00.getImgUrl();
                    // read guides.guide00.content
                    guidesValueGuide00Content = guidesValueGuide00.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Guide index k goes to the views numbered k+1: guide00 to the 01 views, guide01 to 02
            // and guide02 to 03.
            TextViewBindingAdapter.setText(this.contentTv01, guidesValueGuide00Content);
            TextViewBindingAdapter.setText(this.contentTv02, guidesValueGuide01Content);
            TextViewBindingAdapter.setText(this.contentTv03, guidesValueGuide02Content);
            DataBindingAdapters.commonRoundLoadImage(this.photoIv01, guidesValueGuide00ImgUrl, null);
            DataBindingAdapters.commonRoundLoadImage(this.photoIv02, guidesValueGuide01ImgUrl, null);
            DataBindingAdapters.commonRoundLoadImage(this.photoIv03, guidesValueGuide02ImgUrl, null);
            TextViewBindingAdapter.setText(this.titleTv01, guidesValueGuide00Title);
            TextViewBindingAdapter.setText(this.titleTv02, guidesValueGuide01Title);
            TextViewBindingAdapter.setText(this.titleTv03, guidesValueGuide02Title);
        }
    }
}
