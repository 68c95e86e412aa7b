/*
 * Wraps layout R.layout.button_only, whose root view is itself a Button, so the binding holds no
 * child views and getRoot returns that Button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import com.evvivan.R;

public final class ButtonOnlyBinding implements ViewBinding {
    private final Button rootView;

    private ButtonOnlyBinding(Button rootView) {
        this.rootView = rootView;
    }

    @Override
    public Button getRoot() {
        return this.rootView;
    }

    public static ButtonOnlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and then added by hand only when attachToParent is true, so
     * parent must be non-null in that case or addView throws.
     */
    public static ButtonOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view throws NullPointerException, and a non-null view that is not a Button fails the
     * cast.
     */
    public static ButtonOnlyBinding bind(View rootView) {
        if (rootView != null) {
            return new ButtonOnlyBinding((Button) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
