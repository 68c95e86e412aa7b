/*
 * Static aliases for Android string resource ids from the app's R class, so callers can reach
 * these ids through this class. Each field holds the R.string id of the same name.
 */
package resources;

import com.evvivan.R;

public abstract class ChooserStrings {
    public static final int com_kakao_talk_chooser_text = R.string.com_kakao_talk_chooser_text;

    public static final int copy_toast_msg = R.string.copy_toast_msg;

    public static final int fallback_menu_item_copy_link = R.string.fallback_menu_item_copy_link;

    public static final int fallback_menu_item_open_in_browser = R.string.fallback_menu_item_open_in_browser;

    public static final int fallback_menu_item_share_link = R.string.fallback_menu_item_share_link;

    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}
