/*
 * Holds id resources as int constants; names cover views such as brand, price, like and delivery
 * widgets, plus plain names such as flex, full, large and regular.
 */
package app.resources;

public abstract class IdResIds {
    /**
     * This ads_divider is an id resource, distinct from the layout of the same name in
     * LayoutResIds; the two constants hold different values and are not interchangeable.
     */
    public static final int ads_divider = 2131361915;
    public static final int badge_area_empty_view = 2131361974;
    public static final int brand_tv = 2131362059;
    public static final int chipGroup = 2131362735;
    public static final int discount_rate = 2131363094;
    public static final int discount_rate_tv = 2131363095;
    public static final int flex = 2131363233;
    public static final int full = 2131363256;
    public static final int full_thick = 2131363257;
    public static final int full_thin = 2131363258;
    public static final int gift_label_tv = 2131363274;
    public static final int image_iv = 2131363364;
    public static final int large = 2131363506;
    public static final int like_button_iv = 2131363529;
    public static final int like_count_tv = 2131363530;
    public static final int like_tv = 2131363537;
    public static final int middle_thin = 2131363722;
    public static final int origin_price = 2131363920;
    public static final int price_layout = 2131364034;
    public static final int price_sub_tv = 2131364036;
    public static final int product_info = 2131364070;
    public static final int product_name_tv = 2131364080;
    public static final int regular = 2131364254;
    public static final int sales_price = 2131364359;
    public static final int sales_price_tv = 2131364360;
    public static final int scrollView = 2131364376;
    public static final int tab_layout = 2131364572;
    /**
     * todayDeliveryIv and today_delivery_iv are separate ids with different values, so a view
     * given one is not found by looking up the other.
     */
    public static final int todayDeliveryIv = 2131364671;
    public static final int today_delivery_iv = 2131364674;
}
