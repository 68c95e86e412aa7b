/*
 * Data binding holder pairing one image view and one name text view from
 * R.layout.item_brand_header. The static inflate and bind overloads create it through
 * ViewDataBinding, and the plain overloads delegate to the component-taking forms with a null
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNameImageBinding extends ViewDataBinding {

    public final ImageView itemIv;

    public final TextView nameTv;

    /**
     * Both views are stored after the base constructor has received the component, root and local
     * field count.
     */
    protected ItemNameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView itemIv, TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIv = itemIv;
        this.nameTv = nameTv;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
     * layout params.
     */
    public static ItemNameImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemNameImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflate(inflater, R.layout.item_brand_header, root, attachToRoot, component);
    }

    public static ItemNameImageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemNameImageBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflate(inflater, R.layout.item_brand_header, null, false, component);
    }

    public static ItemNameImageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemNameImageBinding bind(View view, Object component) {
        // Cast needed because ViewDataBinding.bind returns the base type.
        return (ItemNameImageBinding)ViewDataBinding.bind(component, view, R.layout.item_brand_header);
    }
}
