package app.ui.owner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

/**
 * A lifecycle owner that also exposes a saved-state registry.
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * Declared non-null, so callers can use the registry without a null check.
     */
    @NotNull
    SavedStateRegistryHolder getSavedStateRegistry();

    @NotNull
    @Override
    Lifecycle getLifecycle();
}
