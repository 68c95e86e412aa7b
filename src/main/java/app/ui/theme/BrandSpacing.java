package app.ui.theme;

import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

/**
 * Spacing scale in Dp: XXXS 2, XXS 4, XS 8, S 12, M 16, L 20, XL 24, XXL 32, XXXL 40, XXXXL 60.
 * Steps are 4 apart from S to XL and widen above that.
 */
public final class BrandSpacing {
    public static final int $stable = 0;
    @NotNull
    public static final BrandSpacing INSTANCE = new BrandSpacing();
    /**
     * Declaration order is not size order; each field is independent of the others.
     */
    private static final float spaceL = Dp.constructor_impl(20);
    private static final float spaceM = Dp.constructor_impl(16);
    private static final float spaceS = Dp.constructor_impl(12);
    private static final float spaceXL = Dp.constructor_impl(24);
    private static final float spaceXS = Dp.constructor_impl(8);
    private static final float spaceXXL = Dp.constructor_impl(32);
    private static final float spaceXXS = Dp.constructor_impl(4);
    private static final float spaceXXXL = Dp.constructor_impl(40);
    private static final float spaceXXXS = Dp.constructor_impl(2);
    private static final float spaceXXXXL = Dp.constructor_impl(60);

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
