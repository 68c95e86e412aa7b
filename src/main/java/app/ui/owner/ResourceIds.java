package app.ui.owner;

public abstract class ResourceIds {
    /**
     * Abstract, so it cannot be instantiated directly; only its constant is used.
     */
    public static final int view_tree_saved_state_registry_owner = 2131364783;
}
