// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter (androidx.databinding:databinding-adapters,
// not served here): puts a drawable on an ImageView for the generated bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
