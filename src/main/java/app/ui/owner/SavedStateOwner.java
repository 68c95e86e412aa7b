package app.ui.owner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * A lifecycle owner that also exposes a saved-state registry.
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * Declared non-null, so callers can use the registry without a null check.
     */
    @NotNull
    SavedStateRegistry getSavedStateRegistry();

    @NotNull
    @Override
    Lifecycle getLifecycle();
}
