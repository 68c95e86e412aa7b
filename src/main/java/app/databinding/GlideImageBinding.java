/*
 * Declares an abstract data binding for layout R.layout.home_widget_swipe_item that holds one
 * ImageView. It also holds five variables for loading an image into that view: a Glide
 * RequestManager, the image URL, width, height and a round-corner flag. The setters are abstract,
 * so a concrete subclass stores each value and applies it to the view. The getters read the
 * protected fields back. The static inflate and bind overloads route through ViewDataBinding and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class GlideImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Filled only by the subclass setters. The constructor leaves them at Java defaults: null,
     * false and 0.
     */
    protected com.bumptech.glide.RequestManager mGlide;
    protected boolean mHasRound;
    protected int mImageHeight;
    protected String mImageUrl;
    protected int mImageWidth;

    public abstract void setGlide(com.bumptech.glide.RequestManager glide);

    public abstract void setHasRound(boolean z);

    public abstract void setImageHeight(int i);

    public abstract void setImageUrl(String str);

    public abstract void setImageWidth(int i);

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected GlideImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public com.bumptech.glide.RequestManager getGlide() {
        return this.mGlide;
    }

    public int getImageWidth() {
        return this.mImageWidth;
    }

    public boolean getHasRound() {
        return this.mHasRound;
    }

    public int getImageHeight() {
        return this.mImageHeight;
    }

    /**
     * Forwards to the deprecated overload with a null binding component.
     */
    public static GlideImageBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static GlideImageBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        // All overloads use layout R.layout.home_widget_swipe_item, and the cast to this type holds only for views of
        // that layout.
        return (GlideImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_widget_swipe_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * view group.
     */
    public static GlideImageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static GlideImageBinding inflate(LayoutInflater inflater, Object component) {
        return (GlideImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_widget_swipe_item, null, false, component);
    }

    /**
     * Binds an already inflated home_widget_swipe_item view with a null binding component.
     */
    public static GlideImageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static GlideImageBinding bind(View view, Object component) {
        return (GlideImageBinding) ViewDataBinding.bind(component, view, R.layout.home_widget_swipe_item);
    }
}
