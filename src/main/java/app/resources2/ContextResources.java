/*
 * Static helpers that resolve resources for a Context: color state lists through ContextCompat,
 * and drawables through the shared ResourceManagerInternal instance returned by get().
 */
package app.resources2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

public abstract class ContextResources {

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /**
     * Drawables go through ResourceManagerInternal rather than ContextCompat, unlike colors above.
     */
    public static Drawable getDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }
}
