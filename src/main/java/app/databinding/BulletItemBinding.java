/*
 * Abstract data-binding holder for the item_brand_tag layout that exposes its image view and text
 * view. The static factories either inflate that layout or bind to an already inflated one through
 * ViewDataBinding, which returns the concrete subclass registered for the layout. The overloads
 * without a component first fetch the default component, then delegate to the deprecated overloads
 * with a null component, so every path ends in inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BulletItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bulletIv;

    @NonNull
    public final TextView nameTv;

    /**
     * Receives views that the concrete subclass has already located; _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected BulletItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bulletIv, TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletIv = bulletIv;
        this.nameTv = nameTv;
    }

    @NonNull
    public static BulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded, and delegation then passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static BulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if item_brand_tag is registered to a subclass of this type.
        return (BulletItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BulletItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static BulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BulletItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_tag, null, false, bindingComponent);
    }

    /**
     * Attaches to a view tree already inflated from item_brand_tag instead of inflating a new one.
     */
    public static BulletItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BulletItemBinding bind(@NonNull View view,
                                         @Nullable Object bindingComponent) {
        return (BulletItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_brand_tag);
    }
}
