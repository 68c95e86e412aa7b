/*
 * Read-only drawing metrics: density, layout direction and a size returned as a long.
 */
package app.compose.draw;

import U0.d_2;
import U0.u_2;

import org.jetbrains.annotations.NotNull;

public interface DrawScopeMetrics {
    @NotNull
    d_2 getDensity();

    @NotNull
    u_2 getLayoutDirection();

    long getSize_NH_jbRc();
}
