/*
 * Gives a list item direct access to its views and holds the two values the layout's expressions
 * read: the isFirst flag and a LikeBrandUiState model. The static inflate and bind methods create
 * or attach an instance for the item_like_brand layout through ViewDataBinding. A concrete
 * subclass supplies the setters that store new values and schedule a refresh. The getters only
 * return the last stored values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.ImageListView;

import ui.like.LikeBrandUiState;

public abstract class BrandItemBinding extends ViewDataBinding {

    /**
     * Read by the layout's expressions and changed only through the abstract setter, so the
     * refresh is scheduled along with the change.
     */
    @Bindable
    protected boolean isFirst;
    @Bindable
    protected LikeBrandUiState model;


    public final ImageView brandCoverImageView;

    public final ConstraintLayout brandInfoLayout;

    public final TextView brandNameTextView;

    public final ImageView brandNewInfoImageView;

    public final TextView emptyTextView;

    public final ImageListView imageListView;

    public final ImageView likeImageView;

    public final LinearLayout linearLayout2;

    public final TextView newInfoTextView;

    /**
     * Keeps the views the subclass located when the layout was mapped. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView brandCoverImageView, ConstraintLayout brandInfoLayout, TextView brandNameTextView, ImageView brandNewInfoImageView, TextView emptyTextView, ImageListView imageListView, ImageView likeImageView, LinearLayout linearLayout2, TextView newInfoTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandCoverImageView = brandCoverImageView;
        this.brandInfoLayout = brandInfoLayout;
        this.brandNameTextView = brandNameTextView;
        this.brandNewInfoImageView = brandNewInfoImageView;
        this.emptyTextView = emptyTextView;
        this.imageListView = imageListView;
        this.likeImageView = likeImageView;
        this.linearLayout2 = linearLayout2;
        this.newInfoTextView = newInfoTextView;
    }

    /**
     * Implementations store the flag and request a rebind. Writing the field directly would skip
     * the view update.
     */
    public abstract void setIsFirst(boolean isFirst);

    public boolean getIsFirst() {
        return isFirst;
    }

    public abstract void setModel(LikeBrandUiState model);

    public LikeBrandUiState getModel() {
        return model;
    }

    @NonNull
    public static BrandItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // The default component's return value is not kept, and null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BrandItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent, so the root view is neither attached anywhere nor given layout
        // params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_like_brand, null, false, bindingComponent);
    }

    @NonNull
    public static BrandItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BrandItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // root supplies layout params for the inflated view. When attachToRoot is true the view is
        // also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_like_brand, root, attachToRoot, bindingComponent);
    }

    public static BrandItemBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BrandItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must come from item_like_brand for the returned binding to match its children.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.item_like_brand);
    }
}
