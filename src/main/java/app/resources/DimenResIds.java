/*
 * Holds dimension resource ids as compile-time int constants, grouped by name prefix into card
 * margins, chip sizes, product-info sizes, a spacing scale and thick and thin heights.
 */
package app.resources;

public abstract class DimenResIds {
    public static final int card_top_margin = 2131165362;
    public static final int card_wide_top_margin = 2131165363;
    public static final int chip_horizontal_padding = 2131165455;
    public static final int chip_min_height = 2131165456;
    public static final int chip_stroke_width_checked = 2131165457;
    public static final int chip_stroke_width_unchecked = 2131165458;
    public static final int chipgroup_spacing = 2131165459;
    public static final int product_info_badge_area_height = 2131166840;
    public static final int product_info_wide_start_margin = 2131166841;
    public static final int product_info_wide_top_margin = 2131166842;
    /**
     * The spacing ids follow alphabetical name order, not size order: spacing_xl comes right after
     * spacing_s and spacing_xxxxl is last, so neither position nor id value says which spacing is
     * larger.
     */
    public static final int spacing_l = 2131167121;
    public static final int spacing_m = 2131167122;
    public static final int spacing_s = 2131167123;
    public static final int spacing_xl = 2131167124;
    public static final int spacing_xs = 2131167125;
    public static final int spacing_xxl = 2131167126;
    public static final int spacing_xxs = 2131167127;
    public static final int spacing_xxxl = 2131167128;
    public static final int spacing_xxxs = 2131167129;
    public static final int spacing_xxxxl = 2131167130;
    public static final int thick_height = 2131167234;
    public static final int thin_height = 2131167235;
}
