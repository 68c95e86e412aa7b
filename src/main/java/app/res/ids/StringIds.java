/*
 * Static int identifiers in an abstract holder class; every field is a blank final set in the
 * static initializer.
 */
package app.res.ids;

public abstract class StringIds {
    public static final int call_notification_answer_action;
    public static final int call_notification_answer_video_action;
    public static final int call_notification_decline_action;
    public static final int call_notification_hang_up_action;
    public static final int call_notification_incoming_text;
    public static final int call_notification_ongoing_text;
    public static final int call_notification_screening_text;
    public static final int status_bar_notification_info_overflow;

    static {
        // Because none are set inline, none are compile-time constants: callers read the current
        // values at run time, so changing one here needs no recompiling of callers.
        call_notification_answer_action = 2131952035;
        call_notification_answer_video_action = 2131952036;
        call_notification_decline_action = 2131952037;
        call_notification_hang_up_action = 2131952038;
        call_notification_incoming_text = 2131952039;
        call_notification_ongoing_text = 2131952040;
        call_notification_screening_text = 2131952041;
        status_bar_notification_info_overflow = 2131953499;
    }
}
