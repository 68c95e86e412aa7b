/*
 * Holds a static alias for the view-tree saved-state registry owner resource id.
 */
package app.ui.owner;

import com.evvivan.R;

public abstract class ResourceIds {
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
