/*
 * Defines a fixed spacing scale of ten Dp steps on a singleton, each built once with DpKt.getDp
 * and returned by its own getter. The steps run 2, 4, 8, 12, 16, 20, 24, 32, 40 and 60 dp from
 * XXXS up to XXXXL.
 */
package app.ui.theme;

import androidx.compose.ui.unit.DpKt;

import org.jetbrains.annotations.NotNull;

public final class BrandSpacing {
    public static final int $stable = 0;
    @NotNull
    public static final BrandSpacing INSTANCE = new BrandSpacing();
    /**
     * getDp wraps an int in the Dp value class, which the getters hand out unboxed as its float dp
     * count, so 20 here comes back as 20.0f.
     */
    private static final float spaceL = DpKt.getDp(20);
    private static final float spaceM = DpKt.getDp(16);
    private static final float spaceS = DpKt.getDp(12);
    private static final float spaceXL = DpKt.getDp(24);
    private static final float spaceXS = DpKt.getDp(8);
    private static final float spaceXXL = DpKt.getDp(32);
    private static final float spaceXXS = DpKt.getDp(4);
    private static final float spaceXXXL = DpKt.getDp(40);
    private static final float spaceXXXS = DpKt.getDp(2);
    private static final float spaceXXXXL = DpKt.getDp(60);

    private BrandSpacing() {
    }

    public final float getL_D9Ej5fM() {
        return spaceL;
    }

    public final float getM_D9Ej5fM() {
        return spaceM;
    }

    public final float getS_D9Ej5fM() {
        return spaceS;
    }

    public final float getXL_D9Ej5fM() {
        return spaceXL;
    }

    public final float getXS_D9Ej5fM() {
        return spaceXS;
    }

    public final float getXXL_D9Ej5fM() {
        return spaceXXL;
    }

    public final float getXXS_D9Ej5fM() {
        return spaceXXS;
    }

    public final float getXXXL_D9Ej5fM() {
        return spaceXXXL;
    }

    public final float getXXXS_D9Ej5fM() {
        return spaceXXXS;
    }

    public final float getXXXXL_D9Ej5fM() {
        return spaceXXXXL;
    }
}
