/*
 * Supplies one shared set of fixed drawing metrics for DrawScopeMetrics. Each getter returns a
 * static constant, so every caller sees the same density, direction and size.
 */
package app.compose.draw;

import U0.d_2;
import U0.u_2;

import compose.ui.geometry.m_2;

import org.jetbrains.annotations.NotNull;

final class DefaultDrawMetrics implements DrawScopeMetrics {

    @NotNull
    public static final DefaultDrawMetrics INSTANCE = new DefaultDrawMetrics();
    private static final u_2 layoutDirection = u_2.Ltr;
    /**
     * Built once from Density(1.0f, 1.0f) when the class loads, and returned by every getDensity
     * call.
     */
    private static final d_2 density = U0.f_2.Density(1.0f, 1.0f);
    private static final long unspecifiedSize = m_2.Companion.getUnspecified_NH_jbRc();

    /**
     * Private, so INSTANCE stays the sole instance.
     */
    private DefaultDrawMetrics() {
    }

    @Override // app.compose.draw.DrawScopeMetrics
    @NotNull
    public d_2 getDensity() {
        return density;
    }

    @Override // app.compose.draw.DrawScopeMetrics
    @NotNull
    public u_2 getLayoutDirection() {
        return layoutDirection;
    }

    @Override // app.compose.draw.DrawScopeMetrics
    public long getSize_NH_jbRc() {
        return unspecifiedSize;
    }
}
