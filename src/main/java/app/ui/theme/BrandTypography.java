/*
 * Builds eighteen fixed TextStyle values once in the static initializer and exposes each through a
 * getter on a singleton. The styles differ only in font family, font size, letter spacing in em
 * and line height in sp, and all of them take the shared default LineHeightStyle from
 * TypographyKt. Display, heading and body styles use the bold family; sub-heading and detail
 * styles use the regular family. Every sub-heading and detail style repeats the size, spacing and
 * line height of a bold style, so each pair differs only in family.
 */
package app.ui.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.text.style.LineHeightStyle;

import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

public final class BrandTypography {

    public static final int $stable = 0;
    @NotNull
    public static final BrandTypography INSTANCE = new BrandTypography();
    private static final TextStyle bodyL;
    private static final TextStyle bodyM;
    private static final TextStyle bodyS;
    private static final TextStyle bodyXL;
    private static final TextStyle detailL;
    private static final TextStyle detailM;
    private static final TextStyle detailS;
    private static final TextStyle detailXL;
    private static final TextStyle displayL;
    private static final TextStyle displayM;
    private static final TextStyle displayS;
    private static final TextStyle displayXL;
    private static final TextStyle headingL;
    private static final TextStyle headingM;
    private static final TextStyle headingS;
    private static final TextStyle headingXL;
    private static final TextStyle subHeadingM;
    private static final TextStyle subHeadingS;

    static {
        // Each style takes the same five steps: fetch the family, the size in sp, the letter
        // spacing in em, the line height in sp and the default LineHeightStyle, then pass them as
        // the 6th, 2nd, 8th, 18th and 21st TextStyle arguments; the family and LineHeightStyle
        // getters are called again for every style.
        FontFamily fontFamily = TypographyKt.getPretendardBold();
        long sp = TextUnitKt.getSp(36);
        // Letter spacing scales with font size: -0.01em at 36sp is -0.36sp, and it tightens to
        // -0.02em, -0.03em and -0.04em as the styles get smaller.
        long em = TextUnitKt.getEm(-0.01d);
        long sp2 = TextUnitKt.getSp(48);
        LineHeightStyle defaultLineHeightStyle = TypographyKt.getDefaultLineHeightStyle();
        // displayXL sets 36sp text on a 48sp line, a line height of 4/3 of the size.
        displayXL = new TextStyle(0L, sp, null, null, null, fontFamily, null, em, null, null, null, 0L, null, null, null, 0, 0, sp2, null, null, defaultLineHeightStyle, 0, 0, null, 15597405, null);
        FontFamily fontFamily2 = TypographyKt.getPretendardBold();
        long sp3 = TextUnitKt.getSp(32);
        long em2 = TextUnitKt.getEm(-0.01d);
        long sp4 = TextUnitKt.getSp(44);
        LineHeightStyle defaultLineHeightStyle2 = TypographyKt.getDefaultLineHeightStyle();
        // displayL sets 32sp on 44sp at -0.01em.
        displayL = new TextStyle(0L, sp3, null, null, null, fontFamily2, null, em2, null, null, null, 0L, null, null, null, 0, 0, sp4, null, null, defaultLineHeightStyle2, 0, 0, null, 15597405, null);
        FontFamily fontFamily3 = TypographyKt.getPretendardBold();
        long sp5 = TextUnitKt.getSp(28);
        long em3 = TextUnitKt.getEm(-0.01d);
        long sp6 = TextUnitKt.getSp(40);
        LineHeightStyle defaultLineHeightStyle3 = TypographyKt.getDefaultLineHeightStyle();
        // displayM keeps the 12sp gap between size and line height seen above: 28sp on 40sp.
        displayM = new TextStyle(0L, sp5, null, null, null, fontFamily3, null, em3, null, null, null, 0L, null, null, null, 0, 0, sp6, null, null, defaultLineHeightStyle3, 0, 0, null, 15597405, null);
        FontFamily fontFamily4 = TypographyKt.getPretendardBold();
        long sp7 = TextUnitKt.getSp(24);
        long em4 = TextUnitKt.getEm(-0.02d);
        long sp8 = TextUnitKt.getSp(36);
        LineHeightStyle defaultLineHeightStyle4 = TypographyKt.getDefaultLineHeightStyle();
        // displayS is the first style at -0.02em, which at 24sp is -0.48sp, on a 36sp line.
        displayS = new TextStyle(0L, sp7, null, null, null, fontFamily4, null, em4, null, null, null, 0L, null, null, null, 0, 0, sp8, null, null, defaultLineHeightStyle4, 0, 0, null, 15597405, null);
        FontFamily fontFamily5 = TypographyKt.getPretendardBold();
        long sp9 = TextUnitKt.getSp(20);
        long em5 = TextUnitKt.getEm(-0.02d);
        long sp10 = TextUnitKt.getSp(32);
        LineHeightStyle defaultLineHeightStyle5 = TypographyKt.getDefaultLineHeightStyle();
        // headingXL sets 20sp on 32sp, again a 12sp gap.
        headingXL = new TextStyle(0L, sp9, null, null, null, fontFamily5, null, em5, null, null, null, 0L, null, null, null, 0, 0, sp10, null, null, defaultLineHeightStyle5, 0, 0, null, 15597405, null);
        FontFamily fontFamily6 = TypographyKt.getPretendardBold();
        long sp11 = TextUnitKt.getSp(18);
        long em6 = TextUnitKt.getEm(-0.02d);
        long sp12 = TextUnitKt.getSp(30);
        LineHeightStyle defaultLineHeightStyle6 = TypographyKt.getDefaultLineHeightStyle();
        // headingL sets 18sp on 30sp at -0.02em.
        headingL = new TextStyle(0L, sp11, null, null, null, fontFamily6, null, em6, null, null, null, 0L, null, null, null, 0, 0, sp12, null, null, defaultLineHeightStyle6, 0, 0, null, 15597405, null);
        FontFamily fontFamily7 = TypographyKt.getPretendardBold();
        long sp13 = TextUnitKt.getSp(16);
        long em7 = TextUnitKt.getEm(-0.03d);
        long sp14 = TextUnitKt.getSp(28);
        LineHeightStyle defaultLineHeightStyle7 = TypographyKt.getDefaultLineHeightStyle();
        // headingM moves to -0.03em, which at 16sp is -0.48sp, on a 28sp line.
        headingM = new TextStyle(0L, sp13, null, null, null, fontFamily7, null, em7, null, null, null, 0L, null, null, null, 0, 0, sp14, null, null, defaultLineHeightStyle7, 0, 0, null, 15597405, null);
        FontFamily fontFamily8 = TypographyKt.getPretendardBold();
        long sp15 = TextUnitKt.getSp(15);
        long em8 = TextUnitKt.getEm(-0.03d);
        long sp16 = TextUnitKt.getSp(26);
        LineHeightStyle defaultLineHeightStyle8 = TypographyKt.getDefaultLineHeightStyle();
        // headingS sets 15sp on 26sp, narrowing the gap to 11sp.
        headingS = new TextStyle(0L, sp15, null, null, null, fontFamily8, null, em8, null, null, null, 0L, null, null, null, 0, 0, sp16, null, null, defaultLineHeightStyle8, 0, 0, null, 15597405, null);
        FontFamily fontFamily9 = TypographyKt.getPretendardRegular();
        long sp17 = TextUnitKt.getSp(16);
        long em9 = TextUnitKt.getEm(-0.03d);
        long sp18 = TextUnitKt.getSp(28);
        LineHeightStyle defaultLineHeightStyle9 = TypographyKt.getDefaultLineHeightStyle();
        // subHeadingM repeats headingM's 16sp, -0.03em and 28sp with the regular family; the
        // numbers are separate literals, so changing headingM leaves this style as it is.
        subHeadingM = new TextStyle(0L, sp17, null, null, null, fontFamily9, null, em9, null, null, null, 0L, null, null, null, 0, 0, sp18, null, null, defaultLineHeightStyle9, 0, 0, null, 15597405, null);
        FontFamily fontFamily10 = TypographyKt.getPretendardRegular();
        long sp19 = TextUnitKt.getSp(15);
        long em10 = TextUnitKt.getEm(-0.03d);
        long sp20 = TextUnitKt.getSp(26);
        LineHeightStyle defaultLineHeightStyle10 = TypographyKt.getDefaultLineHeightStyle();
        // subHeadingS repeats headingS's 15sp, -0.03em and 26sp with the regular family.
        subHeadingS = new TextStyle(0L, sp19, null, null, null, fontFamily10, null, em10, null, null, null, 0L, null, null, null, 0, 0, sp20, null, null, defaultLineHeightStyle10, 0, 0, null, 15597405, null);
        FontFamily fontFamily11 = TypographyKt.getPretendardBold();
        long sp21 = TextUnitKt.getSp(14);
        long em11 = TextUnitKt.getEm(-0.03d);
        long sp22 = TextUnitKt.getSp(24);
        LineHeightStyle defaultLineHeightStyle11 = TypographyKt.getDefaultLineHeightStyle();
        // bodyXL sets 14sp bold text on a 24sp line.
        bodyXL = new TextStyle(0L, sp21, null, null, null, fontFamily11, null, em11, null, null, null, 0L, null, null, null, 0, 0, sp22, null, null, defaultLineHeightStyle11, 0, 0, null, 15597405, null);
        FontFamily fontFamily12 = TypographyKt.getPretendardBold();
        long sp23 = TextUnitKt.getSp(13);
        long em12 = TextUnitKt.getEm(-0.03d);
        long sp24 = TextUnitKt.getSp(20);
        LineHeightStyle defaultLineHeightStyle12 = TypographyKt.getDefaultLineHeightStyle();
        // bodyL sets 13sp on 20sp, narrowing the gap to 7sp.
        bodyL = new TextStyle(0L, sp23, null, null, null, fontFamily12, null, em12, null, null, null, 0L, null, null, null, 0, 0, sp24, null, null, defaultLineHeightStyle12, 0, 0, null, 15597405, null);
        FontFamily fontFamily13 = TypographyKt.getPretendardBold();
        long sp25 = TextUnitKt.getSp(12);
        long em13 = TextUnitKt.getEm(-0.03d);
        long sp26 = TextUnitKt.getSp(18);
        LineHeightStyle defaultLineHeightStyle13 = TypographyKt.getDefaultLineHeightStyle();
        // bodyM sets 12sp on 18sp.
        bodyM = new TextStyle(0L, sp25, null, null, null, fontFamily13, null, em13, null, null, null, 0L, null, null, null, 0, 0, sp26, null, null, defaultLineHeightStyle13, 0, 0, null, 15597405, null);
        FontFamily fontFamily14 = TypographyKt.getPretendardBold();
        long sp27 = TextUnitKt.getSp(10);
        long em14 = TextUnitKt.getEm(-0.04d);
        long sp28 = TextUnitKt.getSp(16);
        LineHeightStyle defaultLineHeightStyle14 = TypographyKt.getDefaultLineHeightStyle();
        // bodyS is the smallest bold style and the only bold one at -0.04em, which at 10sp is
        // -0.4sp, on a 16sp line.
        bodyS = new TextStyle(0L, sp27, null, null, null, fontFamily14, null, em14, null, null, null, 0L, null, null, null, 0, 0, sp28, null, null, defaultLineHeightStyle14, 0, 0, null, 15597405, null);
        FontFamily fontFamily15 = TypographyKt.getPretendardRegular();
        long sp29 = TextUnitKt.getSp(14);
        long em15 = TextUnitKt.getEm(-0.03d);
        long sp30 = TextUnitKt.getSp(24);
        LineHeightStyle defaultLineHeightStyle15 = TypographyKt.getDefaultLineHeightStyle();
        // detailXL through detailS repeat bodyXL through bodyS metric for metric with the regular
        // family; each value is written out again, so editing one set does not change the other.
        detailXL = new TextStyle(0L, sp29, null, null, null, fontFamily15, null, em15, null, null, null, 0L, null, null, null, 0, 0, sp30, null, null, defaultLineHeightStyle15, 0, 0, null, 15597405, null);
        FontFamily fontFamily16 = TypographyKt.getPretendardRegular();
        long sp31 = TextUnitKt.getSp(13);
        long em16 = TextUnitKt.getEm(-0.03d);
        long sp32 = TextUnitKt.getSp(20);
        LineHeightStyle defaultLineHeightStyle16 = TypographyKt.getDefaultLineHeightStyle();
        // detailL sets 13sp on 20sp at -0.03em, like bodyL.
        detailL = new TextStyle(0L, sp31, null, null, null, fontFamily16, null, em16, null, null, null, 0L, null, null, null, 0, 0, sp32, null, null, defaultLineHeightStyle16, 0, 0, null, 15597405, null);
        FontFamily fontFamily17 = TypographyKt.getPretendardRegular();
        long sp33 = TextUnitKt.getSp(12);
        long em17 = TextUnitKt.getEm(-0.03d);
        long sp34 = TextUnitKt.getSp(18);
        LineHeightStyle defaultLineHeightStyle17 = TypographyKt.getDefaultLineHeightStyle();
        // detailM sets 12sp on 18sp, like bodyM.
        detailM = new TextStyle(0L, sp33, null, null, null, fontFamily17, null, em17, null, null, null, 0L, null, null, null, 0, 0, sp34, null, null, defaultLineHeightStyle17, 0, 0, null, 15597405, null);
        FontFamily fontFamily18 = TypographyKt.getPretendardRegular();
        long sp35 = TextUnitKt.getSp(10);
        long em18 = TextUnitKt.getEm(-0.04d);
        long sp36 = TextUnitKt.getSp(16);
        LineHeightStyle defaultLineHeightStyle18 = TypographyKt.getDefaultLineHeightStyle();
        // detailS sets 10sp on 16sp at -0.04em, like bodyS.
        detailS = new TextStyle(0L, sp35, null, null, null, fontFamily18, null, em18, null, null, null, 0L, null, null, null, 0, 0, sp36, null, null, defaultLineHeightStyle18, 0, 0, null, 15597405, null);
    }

    /**
     * Private, so INSTANCE is the only object; static fields are set in textual order, so INSTANCE
     * exists before the static block runs, and since this constructor reads no style, nothing sees
     * a style unset.
     */
    private BrandTypography() {
    }

    /**
     * Each getter returns the single TextStyle built in the static block, so every call gives back
     * the same instance.
     */
    @NotNull
    public final TextStyle getBodyL() {
        return bodyL;
    }

    @NotNull
    public final TextStyle getBodyM() {
        return bodyM;
    }

    @NotNull
    public final TextStyle getBodyS() {
        return bodyS;
    }

    @NotNull
    public final TextStyle getBodyXL() {
        return bodyXL;
    }

    @NotNull
    public final TextStyle getDetailL() {
        return detailL;
    }

    @NotNull
    public final TextStyle getDetailM() {
        return detailM;
    }

    @NotNull
    public final TextStyle getDetailS() {
        return detailS;
    }

    @NotNull
    public final TextStyle getDetailXL() {
        return detailXL;
    }

    @NotNull
    public final TextStyle getDisplayL() {
        return displayL;
    }

    @NotNull
    public final TextStyle getDisplayM() {
        return displayM;
    }

    @NotNull
    public final TextStyle getDisplayS() {
        return displayS;
    }

    @NotNull
    public final TextStyle getDisplayXL() {
        return displayXL;
    }

    @NotNull
    public final TextStyle getHeadingL() {
        return headingL;
    }

    @NotNull
    public final TextStyle getHeadingM() {
        return headingM;
    }

    @NotNull
    public final TextStyle getHeadingS() {
        return headingS;
    }

    @NotNull
    public final TextStyle getHeadingXL() {
        return headingXL;
    }

    @NotNull
    public final TextStyle getSubHeadingM() {
        return subHeadingM;
    }

    @NotNull
    public final TextStyle getSubHeadingS() {
        return subHeadingS;
    }
}
