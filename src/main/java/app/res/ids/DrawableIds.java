/*
 * Static int identifiers in an abstract holder class, mixing inline compile-time constants with
 * four blank finals set in the static initializer.
 */
package app.res.ids;

public abstract class DrawableIds {
    public static final int ic_call_answer;
    /**
     * Set inline, so its value is copied into any class that reads it when that class is compiled.
     */
    public static final int ic_call_answer_low = 2131231303;
    public static final int ic_call_answer_video;
    public static final int ic_call_answer_video_low = 2131231305;
    public static final int ic_call_decline;
    public static final int ic_call_decline_low = 2131231307;
    public static final int notification_action_background = 2131231530;
    public static final int notification_bg = 2131231531;
    public static final int notification_bg_low = 2131231532;
    public static final int notification_bg_low_normal = 2131231533;
    public static final int notification_bg_low_pressed = 2131231534;
    public static final int notification_bg_normal = 2131231535;
    public static final int notification_bg_normal_pressed = 2131231536;
    public static final int notification_icon_background;
    public static final int notification_oversize_large_icon_bg = 2131231539;
    public static final int notification_template_icon_bg = 2131231540;
    public static final int notification_template_icon_low_bg = 2131231541;
    public static final int notification_tile_bg = 2131231542;
    public static final int notify_panel_notification_icon_bg = 2131231543;

    static {
        // These four are not constant variables: each read goes through the field at run time and
        // first triggers initialization of this class.
        ic_call_answer = 2131231302;
        ic_call_answer_video = 2131231304;
        ic_call_decline = 2131231306;
        notification_icon_background = 2131231538;
    }
}
