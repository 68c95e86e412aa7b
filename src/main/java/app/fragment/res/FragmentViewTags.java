package app.fragment.res;

/**
 * Resource ids used as view tag keys; each value must stay equal to the id in the resource table.
 */
public abstract class FragmentViewTags {
    public static final int fragment_container_view_tag = 2131363249;
    public static final int special_effects_controller_view_tag = 2131364519;
    public static final int visible_removing_fragment_view_tag = 2131364787;
}
