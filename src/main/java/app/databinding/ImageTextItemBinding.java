/*
 * Binds a layout with an image and two texts to eight plain variables: each setter stores its
 * value, ORs one bit into mDirtyFlags under the lock, notifies and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose masks are hit.
 * Contents and title get text and a GONE-when-empty visibility, the image is reloaded through
 * HomeWidgetBindingAdapters with its URL, size, rounding and Glide RequestManager, and layoutType
 * restyles the title. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.HomeWidgetBindingAdapters;

public class ImageTextItemBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all four slots are filled from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find these views.
        this.contentsTv.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits; earlier pending bits are not needed since the
     * full-refresh bit covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask tested in executeBindings(), so it alone refreshes all four bindings.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.imageHeight == variableId) {
            setImageHeight((java.lang.Integer) variable);
        }
        else if (BR.hasRound == variableId) {
            setHasRound((java.lang.Boolean) variable);
        }
        else if (BR.layoutType == variableId) {
            setLayoutType((java.lang.Integer) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.glide == variableId) {
            setGlide((com.bumptech.glide.RequestManager) variable);
        }
        else if (BR.contents == variableId) {
            setContents((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.imageWidth == variableId) {
            setImageWidth((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern with its own bit from 0x1 to 0x80: setTitle sets 0x40,
     * which reaches only the title text and visibility, while setImageWidth sets 0x80 and reloads
     * only the image.
     */
    @Override
    public void setImageHeight(int ImageHeight) {
        this.imageHeight = ImageHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageHeight);
        super.requestRebind();
    }
    @Override
    public void setHasRound(boolean HasRound) {
        this.hasRound = HasRound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasRound);
        super.requestRebind();
    }
    @Override
    public void setLayoutType(java.lang.Integer LayoutType) {
        this.layoutType = LayoutType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutType);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setGlide(com.bumptech.glide.RequestManager Glide) {
        this.glide = Glide;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.glide);
        super.requestRebind();
    }
    @Override
    public void setContents(java.lang.String Contents) {
        this.contents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.contents);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setImageWidth(int ImageWidth) {
        this.imageWidth = ImageWidth;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.imageWidth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock before reading the fields; a setter that runs
     * during the pass sets its bit again, so its value is applied on the next pass at the latest.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageHeight = this.imageHeight;
        boolean hasRound = this.hasRound;
        int layoutTypeInt = 0;
        java.lang.Integer layoutType = this.layoutType;
        java.lang.String imageUrl = this.imageUrl;
        com.bumptech.glide.RequestManager glide = this.glide;
        int contentsTvVisibleGONEContentsTvVisibleVISIBLE = 0;
        boolean isEmptyContents = false;
        java.lang.String contents = this.contents;
        java.lang.String title = this.title;
        boolean isEmptyTitle = false;
        int titleTvVisibleGONEVISIBLE = 0;
        int imageWidth = this.imageWidth;

        // 0x104 is layoutType or a full refresh; a null layoutType unboxes to 0 before reaching
        // setWidgetTitleTvStyle.
        if ((dirtyFlags & 0x104L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(mLayoutType)
            layoutTypeInt = ViewDataBinding.safeUnbox(layoutType);
        }
        // TextUtils.isEmpty is true for null or a zero-length string; for example null contents
        // give GONE and "New" gives VISIBLE. The same rule applies to title below.
        if ((dirtyFlags & 0x120L) != 0) {

                    // read TextUtils.isEmpty(mContents)
                    isEmptyContents = TextUtils.isEmpty(contents);
                // The 0x800/0x1000 bits (and 0x200/0x400 for title) go into the local copy only
                // and record which branch was taken.
                if((dirtyFlags & 0x120L) != 0) {
                    if(isEmptyContents) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(mContents) ? View.GONE : View.VISIBLE
                    contentsTvVisibleGONEContentsTvVisibleVISIBLE = ((isEmptyContents) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {

                    // read TextUtils.isEmpty(mTitle)
                    isEmptyTitle = TextUtils.isEmpty(title);
                if((dirtyFlags & 0x140L) != 0) {
                    if(isEmptyTitle) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE
                    titleTvVisibleGONEVISIBLE = ((isEmptyTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Text is set even when empty, so an old value does not stay behind the GONE view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentsTv, contents);
            this.contentsTv.setVisibility(contentsTvVisibleGONEContentsTvVisibleVISIBLE);
        }
        // 0x19b gathers imageHeight (0x1), hasRound (0x2), imageUrl (0x8), glide (0x10),
        // imageWidth (0x80) and full refresh (0x100); all five values go to one call, so changing
        // any of them reloads the image with all current values, while layoutType, contents and
        // title never do.
        if ((dirtyFlags & 0x19bL) != 0) {

            HomeWidgetBindingAdapters.setWidgetImage(this.imageView, imageUrl, imageWidth, imageHeight, hasRound, glide);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
            this.titleTv.setVisibility(titleTvVisibleGONEVISIBLE);
        }
        // Restyling runs after the title text is set in the same pass; a layoutType change alone
        // touches only this call.
        if ((dirtyFlags & 0x104L) != 0) {

            HomeWidgetBindingAdapters.setWidgetTitleTvStyle(this.titleTv, layoutTypeInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageHeight
        flag 1 (0x2L): hasRound
        flag 2 (0x4L): layoutType
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): glide
        flag 5 (0x20L): contents
        flag 6 (0x40L): title
        flag 7 (0x80L): imageWidth
        flag 8 (0x100L): null
        flag 9 (0x200L): TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(mContents) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(mContents) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
