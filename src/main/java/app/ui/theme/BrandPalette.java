/*
 * Holds the brand colours on a singleton as packed Compose colour longs, each with its own getter.
 * Every value is built once in the static initializer by ColorKt.Color from a 32-bit ARGB number:
 * ten grays, three oranges, eight purples, plus black and white. The orange and purple fields
 * alias orange02 and purple04, so each alias getter returns exactly the same long as its numbered
 * getter.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

public final class BrandPalette {
    public static final int $stable = 0;
    @NotNull
    public static final BrandPalette INSTANCE = new BrandPalette();
    /**
     * ColorKt.Color reads the colour as ARGB in the low 32 bits and returns it packed into a long,
     * so the getters' results are that packed form, not the raw ARGB number passed here.
     */
    private static final long black = ColorKt.Color(4278190080L);
    private static final long gray01 = ColorKt.Color(4294638071L);
    private static final long gray02 = ColorKt.Color(4294309365L);
    private static final long gray03 = ColorKt.Color(4293783021L);
    private static final long gray04 = ColorKt.Color(4293256677L);
    private static final long gray05 = ColorKt.Color(4292730333L);
    private static final long gray06 = ColorKt.Color(4290559164L);
    private static final long gray07 = ColorKt.Color(4288387995L);
    private static final long gray08 = ColorKt.Color(4287137928L);
    private static final long gray09 = ColorKt.Color(4284900966L);
    private static final long gray10 = ColorKt.Color(4281545523L);
    private static final long orange01 = ColorKt.Color(4294929708L);
    private static final long orange02 = ColorKt.Color(4294856448L);
    /**
     * An alias has to come after the field it copies; reading orange02 by simple name earlier in
     * the class would be an illegal forward reference.
     */
    private static final long orange = orange02;
    private static final long orange03 = ColorKt.Color(4293609728L);
    private static final long purple01 = ColorKt.Color(4292329210L);
    private static final long purple02 = ColorKt.Color(4289692410L);
    private static final long purple03 = ColorKt.Color(4287054325L);
    private static final long purple04 = ColorKt.Color(4284612848L);
    /**
     * BrandColorsKt builds its AppColors from getPurple, so changing purple04 also changes that
     * scheme.
     */
    private static final long purple = purple04;
    private static final long purple05 = ColorKt.Color(4283760850L);
    private static final long purple06 = ColorKt.Color(4282777780L);
    private static final long purple07 = ColorKt.Color(4282122385L);
    private static final long purple08 = ColorKt.Color(4281139315L);
    private static final long white = ColorKt.Color(4294967295L);

    /**
     * Private, so INSTANCE is the only object; the getters read static fields and would return the
     * same values from any instance.
     */
    private BrandPalette() {
    }

    public final long getBlack_0d7_KjU() {
        return black;
    }

    public final long getGray01_0d7_KjU() {
        return gray01;
    }

    public final long getGray02_0d7_KjU() {
        return gray02;
    }

    public final long getGray03_0d7_KjU() {
        return gray03;
    }

    public final long getGray04_0d7_KjU() {
        return gray04;
    }

    public final long getGray05_0d7_KjU() {
        return gray05;
    }

    public final long getGray06_0d7_KjU() {
        return gray06;
    }

    public final long getGray07_0d7_KjU() {
        return gray07;
    }

    public final long getGray08_0d7_KjU() {
        return gray08;
    }

    public final long getGray09_0d7_KjU() {
        return gray09;
    }

    public final long getGray10_0d7_KjU() {
        return gray10;
    }

    public final long getOrange_0d7_KjU() {
        return orange;
    }

    public final long getOrange01_0d7_KjU() {
        return orange01;
    }

    public final long getOrange02_0d7_KjU() {
        return orange02;
    }

    public final long getOrange03_0d7_KjU() {
        return orange03;
    }

    public final long getPurple_0d7_KjU() {
        return purple;
    }

    public final long getPurple01_0d7_KjU() {
        return purple01;
    }

    public final long getPurple02_0d7_KjU() {
        return purple02;
    }

    public final long getPurple03_0d7_KjU() {
        return purple03;
    }

    public final long getPurple04_0d7_KjU() {
        return purple04;
    }

    public final long getPurple05_0d7_KjU() {
        return purple05;
    }

    public final long getPurple06_0d7_KjU() {
        return purple06;
    }

    public final long getPurple07_0d7_KjU() {
        return purple07;
    }

    public final long getPurple08_0d7_KjU() {
        return purple08;
    }

    public final long getWhite_0d7_KjU() {
        return white;
    }
}
