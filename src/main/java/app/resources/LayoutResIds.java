/*
 * Holds layout resource ids as int constants for ads card, chips, divider, price, product-info and
 * tabs layouts, with wide card and product-info variants.
 */
package app.resources;

public abstract class LayoutResIds {
    public static final int ads_card = 2131558474;
    public static final int ads_card_wide = 2131558475;
    public static final int ads_chips_view = 2131558476;
    public static final int ads_divider = 2131558477;
    public static final int ads_price_component = 2131558479;
    public static final int ads_product_info = 2131558480;
    public static final int ads_product_info_wide = 2131558481;
    public static final int ads_tabs = 2131558482;
}
