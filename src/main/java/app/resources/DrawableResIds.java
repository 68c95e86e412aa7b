/*
 * Holds drawable resource ids as int constants for background shapes, a check button, icons and a
 * tab indicator.
 */
package app.resources;

public abstract class DrawableResIds {
    /**
     * Ids follow name order but leave gaps, as between the backgrounds and check_btn, so no
     * drawable can be reached by stepping from another's id.
     */
    public static final int bg_circle_stroke_1 = 2131230881;
    public static final int bg_gray_02_round_2 = 2131230887;
    public static final int bg_gray_03_round_2 = 2131230888;
    public static final int bg_review_like = 2131230898;
    public static final int bg_round_2_stroke_1 = 2131230899;
    public static final int bg_underline_stroke_1 = 2131230902;
    public static final int check_btn = 2131231170;
    public static final int icon_arrowhead2_down_lined = 2131231421;
    public static final int icon_arrowhead_down_lined = 2131231422;
    public static final int icon_arrowhead_right_filled = 2131231423;
    public static final int icon_arrowhead_up_lined = 2131231424;
    public static final int icon_brand_lined = 2131231425;
    public static final int icon_check_lined = 2131231426;
    public static final int icon_close_lined = 2131231427;
    public static final int icon_download_lined = 2131231428;
    /**
     * icon_like is five ids past icon_download_lined, the only break in the otherwise consecutive
     * icon run.
     */
    public static final int icon_like = 2131231433;
    public static final int icon_plus_lined = 2131231434;
    public static final int icon_roundcheckbox_filled = 2131231435;
    public static final int icon_roundcheckbox_lined = 2131231436;
    public static final int icon_star_filled = 2131231437;
    public static final int tab_indicator = 2131231610;
}
