/*
 * Gives composables the current theme values by reading three composition locals from the
 * Composer: colours, spacing and typography. Each getter wraps its consume call in a trace event
 * when tracing is active, then casts the consumed object to the expected theme type. The value is
 * the one from the nearest provider in the composition, or else the local's default, which for
 * colours is the prebuilt scheme in BrandColorsKt.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrandTheme {
    public static final int $stable = 0;
    @NotNull
    public static final BrandTheme INSTANCE = new BrandTheme();

    private BrandTheme() {
    }

    @NotNull
    @JvmName(name = "getColors")
    public final AppColors getColors(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(577481148, changed, -1, "com.example.ads.theme.BrandTheme.<get-colors> (Theme.kt:32)");
        }
        // consume returns the value of the local at this point in the composition; the cast below
        // throws ClassCastException if a provider supplied something other than AppColors.
        Object consume = composer.consume(BrandColorsKt.getLocalEvvivanColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (AppColors) consume;
    }

    @NotNull
    @JvmName(name = "getSpacing")
    public final AppSpacings getSpacing(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(982138968, changed, -1, "com.example.ads.theme.BrandTheme.<get-spacing> (Theme.kt:42)");
        }
        // Spacing comes from LocalEvvivanSpacing, not from the BrandSpacing constants directly.
        Object consume = composer.consume(EvvivanThemeKt.getLocalEvvivanSpacing());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (AppSpacings) consume;
    }

    @NotNull
    @JvmName(name = "getTypography")
    public final AppTypography getTypography(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1947700130, changed, -1, "com.example.ads.theme.BrandTheme.<get-typography> (Theme.kt:37)");
        }
        Object consume = composer.consume(TypographyKt.getLocalEvvivanTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (AppTypography) consume;
    }
}
