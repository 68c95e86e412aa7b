/*
 * Holds color resource ids as int constants, usable with Resources lookups or the Compose color
 * helper; the class is abstract and has only static members, so it cannot be created directly.
 */
package app.resources;

public abstract class ColorResIds {
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it, and
     * changing a value here requires recompiling those classes too.
     */
    public static final int amz_black = 2131099691;
    public static final int amz_white = 2131099692;
    public static final int check_btn_color = 2131099966;
    public static final int chip_stroke_color = 2131099968;
    public static final int chip_text_color = 2131099969;
    /**
     * The gray, orange and purple series are numbered variants whose ids run consecutively, each
     * one more than the last.
     */
    public static final int gray_01 = 2131100111;
    public static final int gray_02 = 2131100112;
    public static final int gray_03 = 2131100113;
    public static final int gray_04 = 2131100114;
    public static final int gray_05 = 2131100115;
    public static final int gray_06 = 2131100116;
    public static final int gray_07 = 2131100117;
    public static final int gray_08 = 2131100118;
    public static final int gray_09 = 2131100119;
    public static final int gray_10 = 2131100120;
    public static final int like_color = 2131100159;
    public static final int orange = 2131100824;
    public static final int orange_01 = 2131100825;
    public static final int orange_02 = 2131100826;
    public static final int orange_03 = 2131100827;
    public static final int purple = 2131100843;
    public static final int purple_01 = 2131100844;
    public static final int purple_02 = 2131100845;
    public static final int purple_03 = 2131100846;
    public static final int purple_04 = 2131100847;
    public static final int purple_05 = 2131100848;
    public static final int purple_06 = 2131100849;
    public static final int purple_07 = 2131100850;
    public static final int purple_08 = 2131100851;
    public static final int today_delivery_color = 2131100874;
}
