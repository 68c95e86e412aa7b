package resources;

/**
 * Fixed int resource IDs, valid only while they match the app's generated resource table.
 */
public abstract class ChooserStrings {
    public static final int com_kakao_talk_chooser_text = 2131952374;

    public static final int copy_toast_msg = 2131952416;

    public static final int fallback_menu_item_copy_link = 2131952620;

    public static final int fallback_menu_item_open_in_browser = 2131952621;

    public static final int fallback_menu_item_share_link = 2131952622;

    public static final int status_bar_notification_info_overflow = 2131953499;
}
