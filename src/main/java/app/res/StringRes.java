/*
 * Android string resource ids for brand info, error messages and labels. Six of them are
 * compile-time constants because they are initialized at declaration: confirm, error_retry,
 * invalid_image, network_unhealthy, server_error and temporary_error_retry. The others are
 * assigned in the static block.
 */
package app.res;

public abstract class StringRes {
    public static final int brand_info_content;

    public static final int brand_info_empty_text;

    public static final int brand_info_seller;

    public static final int brand_info_seller_address;

    public static final int brand_info_seller_email;

    public static final int brand_info_seller_kakao;

    public static final int brand_info_seller_number;

    public static final int brand_info_seller_readdress;

    public static final int confirm = 2131952396;

    public static final int error_retry = 2131952582;

    public static final int gift_label;

    public static final int invalid_image = 2131952819;

    public static final int like;

    public static final int network_unhealthy = 2131953097;

    public static final int possible_multiple_selection;

    public static final int related_tag;

    public static final int server_error = 2131953460;

    public static final int temporary_error_retry = 2131953544;

    public static final int unit_str;

    static {
        // Every blank final string id declared above must be assigned exactly once here, or
        // compilation fails.
        brand_info_content = 2131952011;
        brand_info_empty_text = 2131952012;
        brand_info_seller = 2131952013;
        brand_info_seller_address = 2131952014;
        brand_info_seller_email = 2131952015;
        brand_info_seller_kakao = 2131952016;
        brand_info_seller_number = 2131952017;
        brand_info_seller_readdress = 2131952018;
        gift_label = 2131952664;
        like = 2131952844;
        possible_multiple_selection = 2131953219;
        related_tag = 2131953336;
        unit_str = 2131953580;
    }
}
