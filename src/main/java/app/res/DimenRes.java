/*
 * Android dimension resource ids held as int constants. All of them are assigned in the static
 * initializer, so none is a compile-time constant and each is read from its field after class
 * initialization.
 */
package app.res;

public abstract class DimenRes {
    public static final int checked_item_end_padding;

    public static final int secondary_category_collapse_min_height;

    public static final int secondary_category_expanded_bottom_round;

    public static final int selected_category_name_text_size;

    public static final int unchecked_item_end_padding;

    public static final int unselected_category_name_text_size;

    static {
        checked_item_end_padding = 2131165454;
        secondary_category_collapse_min_height = 2131167103;
        secondary_category_expanded_bottom_round = 2131167104;
        selected_category_name_text_size = 2131167105;
        unchecked_item_end_padding = 2131167265;
        unselected_category_name_text_size = 2131167266;
    }
}
