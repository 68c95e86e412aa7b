/*
 * Android color resource ids held as int constants. like_on_color is initialized at its
 * declaration and is therefore a compile-time constant that can be inlined or used in switch
 * labels; the others are assigned in the static block and read at run time.
 */
package app.res;

public abstract class ColorRes {

    public static final int checked_color;

    public static final int dimmed_color;

    public static final int dimmed_text_color;

    public static final int like_on_color = 2131100160;

    public static final int placeholder_color;

    public static final int selected_category_name_color;

    public static final int unchecked_color;

    public static final int unselected_category_name_color;

    public static final int white;

    static {
        checked_color = 2131099967;
        dimmed_color = 2131100089;
        dimmed_text_color = 2131100090;
        placeholder_color = 2131100832;
        selected_category_name_color = 2131100863;
        unchecked_color = 2131100877;
        unselected_category_name_color = 2131100878;
        white = 2131100884;
    }
}
