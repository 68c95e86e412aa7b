/*
 * Static int identifiers in an abstract holder class; some are compile-time constants set inline,
 * and the rest are blank finals assigned in the static initializer.
 */
package app.res.ids;

public abstract class DimenIds {
    /**
     * Inline constant: code compiled against it keeps a copy of the value, so changing it means
     * recompiling those callers as well.
     */
    public static final int compat_button_inset_horizontal_material = 2131165531;
    public static final int compat_button_inset_vertical_material = 2131165532;
    public static final int compat_button_padding_horizontal_material = 2131165533;
    public static final int compat_button_padding_vertical_material = 2131165534;
    public static final int compat_control_corner_material = 2131165535;
    /**
     * Blank final, assigned in the static block; callers read it at run time, so a new value needs
     * only this class rebuilt.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131166575;
    public static final int notification_action_text_size = 2131166576;
    public static final int notification_big_circle_margin;
    public static final int notification_content_margin_start = 2131166584;
    public static final int notification_large_icon_height = 2131166585;
    public static final int notification_large_icon_width;
    public static final int notification_main_column_padding_top = 2131166587;
    public static final int notification_media_narrow_margin = 2131166588;
    public static final int notification_right_icon_size;
    public static final int notification_right_side_padding_top = 2131166590;
    public static final int notification_small_icon_background_padding;
    public static final int notification_small_icon_size_as_large;
    public static final int notification_subtext_size;
    public static final int notification_top_pad;
    public static final int notification_top_pad_large_text;

    static {
        // Each blank final above must be assigned exactly once here or the class fails to compile;
        // reading any of them first initializes this class.
        compat_notification_large_icon_max_height = 2131165536;
        compat_notification_large_icon_max_width = 2131165537;
        notification_big_circle_margin = 2131166577;
        notification_large_icon_width = 2131166586;
        notification_right_icon_size = 2131166589;
        notification_small_icon_background_padding = 2131166591;
        notification_small_icon_size_as_large = 2131166592;
        notification_subtext_size = 2131166593;
        notification_top_pad = 2131166594;
        notification_top_pad_large_text = 2131166595;
    }
}
