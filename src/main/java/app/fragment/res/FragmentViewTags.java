/*
 * Re-exports three view-tag ids from the generated R class as constants under a fragment-resources
 * package.
 */
package app.fragment.res;

import com.evvivan.R;

public abstract class FragmentViewTags {
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
}
