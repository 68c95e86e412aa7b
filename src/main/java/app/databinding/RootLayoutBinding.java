/*
 * Binds layout R.layout.root_layout, whose root is a plain LinearLayout with no child views
 * exposed. inflate creates the view tree and passes it to bind, which only wraps the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.evvivan.R;

public final class RootLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private RootLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RootLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added by hand only when attachToParent is true, so parent must be non-null then.
     */
    public static RootLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.root_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view throws NullPointerException, and a non-LinearLayout view fails the cast.
     */
    public static RootLayoutBinding bind(View rootView) {
        if (rootView != null) {
            return new RootLayoutBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
