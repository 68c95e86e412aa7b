/*
 * Binds layout R.layout.option_button, whose root is a single Button exposed both as the root and
 * as optionBt.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import com.evvivan.R;

public final class OptionButtonBinding implements ViewBinding {
    private final Button rootView;
    /**
     * Same object as rootView, because the layout's root is the button itself.
     */
    public final Button optionBt;

    private OptionButtonBinding(Button rootView, Button optionBt) {
        this.rootView = rootView;
        this.optionBt = optionBt;
    }

    @Override
    public Button getRoot() {
        return this.rootView;
    }

    public static OptionButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OptionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.option_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OptionButtonBinding bind(View rootView) {
        // A null view throws NullPointerException, and a non-Button view fails the cast.
        if (rootView != null) {
            Button button = (Button) rootView;
            return new OptionButtonBinding(button, button);
        }
        throw new NullPointerException("rootView");
    }
}
