/*
 * Resolves a color resource id into a packed Compose color value, using the context's theme so
 * theme-dependent colors follow it.
 */
package app.compose.res;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

final class ColorResourceHelper {

    @NotNull
    public static final ColorResourceHelper INSTANCE = new ColorResourceHelper();

    private ColorResourceHelper() {
    }

    public final long getColor(@NotNull Context context, int resId) {
        return ColorKt.Color(context.getResources().getColor(resId, context.getTheme()));
    }
}
