/*
 * Returns the current Android Resources from inside a composition, taken from the context the
 * composition provides.
 */
package app.compose.res;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ComposeResources {
    @NotNull
    public static final Resources resources(@Nullable Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1554054999, i, -1, "androidx.compose.ui.res.resources (Resources.android.kt:33)");
        }
        // The configuration read discards its value, but reading a composition local subscribes
        // this call to it, so a configuration change makes the caller compose again and fetch
        // fresh resources.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return resources;
    }
}
