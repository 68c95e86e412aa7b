/*
 * Binds layout R.layout.image2, a ConstraintLayout root holding one required ImageView. inflate
 * builds the view tree and then delegates to bind, which looks up the image view and throws if it
 * is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class Image2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;

    private Image2Binding(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static Image2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view only when attachToParent is true; parent must
     * then be non-null.
     */
    public static Image2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing image_view throws NullPointerException naming that resource. rootView must also be
     * a ConstraintLayout for the cast to succeed.
     */
    public static Image2Binding bind(View rootView) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
        if (imageView != null) {
            return new Image2Binding((ConstraintLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view)));
    }
}
