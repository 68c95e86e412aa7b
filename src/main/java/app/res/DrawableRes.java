/*
 * Android drawable resource ids for icons and images. icon_image_search and icon_info_lined are
 * initialized at their declarations, which makes them compile-time constants that get copied into
 * referencing classes; the rest are set in the static block.
 */
package app.res;

public abstract class DrawableRes {
    public static final int ic_brand_black;

    public static final int ic_brand_default;

    public static final int ic_check;

    public static final int ic_drop_circle_down;

    public static final int ic_drop_circle_up;

    public static final int ic_like_off;

    public static final int ic_like_on;

    public static final int ic_toolbar_close;

    public static final int icon_heart_filled;

    public static final int icon_heart_lined;

    public static final int icon_image_search = 2131231431;

    public static final int icon_info_lined = 2131231432;

    public static final int icon_today_delivery;

    public static final int image_brand_info;

    public static final int image_place_holder_bg;

    static {
        // Each blank final field above must be assigned exactly once in this block, or compilation
        // fails.
        ic_brand_black = 2131231296;
        ic_brand_default = 2131231297;
        ic_check = 2131231312;
        ic_drop_circle_down = 2131231328;
        ic_drop_circle_up = 2131231329;
        ic_like_off = 2131231351;
        ic_like_on = 2131231352;
        ic_toolbar_close = 2131231416;
        icon_heart_filled = 2131231429;
        icon_heart_lined = 2131231430;
        icon_today_delivery = 2131231438;
        image_brand_info = 2131231439;
        image_place_holder_bg = 2131231440;
    }
}
