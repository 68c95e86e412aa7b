/*
 * Builds one AppColors scheme from three BrandPalette colours and exposes it both directly and as
 * the default of a static composition local, so both getters return the same instance unless a
 * provider overrides the local.
 */
package app.ui.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public abstract class BrandColorsKt {

    private static final AppColors colorScheme;
    private static final ProvidableCompositionLocal localColors;

    static {
        BrandPalette palette = BrandPalette.INSTANCE;
        colorScheme = new AppColors(
                palette.getBlack_0d7_KjU(),
                palette.getPurple_0d7_KjU(),
                palette.getOrange_0d7_KjU(),
                null
        );
        // The local's default factory returns the prebuilt colorScheme instead of creating a new
        // one each time.
        localColors =
                CompositionLocalKt.staticCompositionLocalOf(BrandColorsKt::defaultColors);
    }

    private static final AppColors defaultColors() {
        return colorScheme;
    }

    @NotNull
    public static final AppColors getEvvivanColorScheme() {
        return colorScheme;
    }

    @NotNull
    public static final ProvidableCompositionLocal getLocalEvvivanColors() {
        return localColors;
    }
}
