/*
 * Gives composition code a color resource as a Compose color: it reads the Android context from
 * the composition, then hands the id to the shared helper.
 */
package app.compose.res;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.Nullable;

public abstract class ComposeColorResources {
    public static final long colorResource(int i, @Nullable Composer composer, int i2) {
        if (ComposerKt.isTraceInProgress()) {
            // The trace start and end markers run only while composition tracing is on, and they
            // bracket the lookup as a matched pair.
            ComposerKt.traceEventStart(-1777644873, i2, -1, "androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        long color = ColorResourceHelper.INSTANCE.getColor(context, i);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }
}
