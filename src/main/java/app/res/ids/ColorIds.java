/*
 * Static int identifiers in an abstract holder class that cannot be instantiated directly.
 */
package app.res.ids;

public abstract class ColorIds {
    public static final int androidx_core_ripple_material_light = 2131099693;
    public static final int androidx_core_secondary_text_default_material_light = 2131099694;
    public static final int call_notification_answer_color;
    public static final int call_notification_decline_color;
    public static final int notification_action_color_filter = 2131100821;
    public static final int notification_icon_bg_color = 2131100822;

    static {
        // These two are assigned here, so unlike the inline fields they are read at run time
        // rather than copied into calling code.
        call_notification_answer_color = 2131099735;
        call_notification_decline_color = 2131099736;
    }
}
