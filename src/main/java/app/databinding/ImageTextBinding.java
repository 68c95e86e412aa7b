/*
 * Declares the typed view fields and bindable variables for an image-and-text item, and leaves the
 * concrete setters and rebinding to a subclass. The static bind and inflate helpers all route to
 * ViewDataBinding with the home_widget_grid_scroll_item layout id and cast the result to this
 * type. So the binding the runtime returns for that layout must extend this class. The protected
 * fields hold the last values given to the setters, and the getters read them back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.evvivan.R;

public abstract class ImageTextBinding extends ViewDataBinding {

    /**
     * The view references are passed in by the subclass constructor and never reassigned.
     */
    public final TextView contentsTv;

    public final ImageView imageView;

    public final TextView titleTv;

    @Bindable
    protected String contents;
    @Bindable
    protected RequestManager glide;
    @Bindable
    protected boolean hasRound;
    /**
     * Width and height are plain ints, so they read 0 until set. layoutType is a boxed Integer and
     * reads null until set.
     */
    @Bindable
    protected int imageHeight;
    @Bindable
    protected String imageUrl;
    @Bindable
    protected int imageWidth;
    @Bindable
    protected Integer layoutType;
    @Bindable
    protected String title;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView contentsTv, ImageView imageView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsTv = contentsTv;
        this.imageView = imageView;
        this.titleTv = titleTv;
    }

    public abstract void setContents(@Nullable String contents);

    public abstract void setGlide(@Nullable RequestManager glide);

    public abstract void setHasRound(boolean hasRound);

    public abstract void setImageHeight(int imageHeight);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setImageWidth(int imageWidth);

    public abstract void setLayoutType(@Nullable Integer layoutType);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getContents() {
        return this.contents;
    }

    @Nullable
    public RequestManager getGlide() {
        return this.glide;
    }

    public boolean getHasRound() {
        return this.hasRound;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    @Nullable
    public Integer getLayoutType() {
        return this.layoutType;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    /**
     * Passes a null component on to the two-argument form.
     */
    public static ImageTextBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent as type Object.
     */
    @Deprecated
    public static ImageTextBinding bind(View view, Object component) {
        // ViewDataBinding.bind attaches the binding for this layout id to an already inflated
        // view. The cast fails if that binding does not extend this type.
        return (ImageTextBinding) ViewDataBinding.bind(component, view, R.layout.home_widget_grid_scroll_item);
    }

    /**
     * root, when given, is the parent the inflated tree joins if attachToRoot is true. The null
     * component goes on to the four-argument form.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Chains to the (inflater, component) overload, which inflates with no parent and without
     * attaching.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Receives the DataBindingComponent as type Object.
     */
    @Deprecated
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_widget_grid_scroll_item, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent as type Object.
     */
    @Deprecated
    public static ImageTextBinding inflate(LayoutInflater inflater, Object component) {
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_widget_grid_scroll_item, null, false, component);
    }
}
