/*
 * Process-wide Lifecycle singleton that stays RESUMED. Adding an observer drives it straight
 * through create, start and resume, using a fixed owner whose lifecycle is this instance. Removal
 * does nothing, and no later events are sent.
 */
package request.state;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class GlobalLifecycle extends Lifecycle {
    @NotNull
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    /**
     * Shared owner passed to every observer callback; it reports this singleton as its lifecycle.
     */
    @NotNull
    private static final LifecycleOwner lifecycleOwner = new LifecycleOwner() {
        @Override
        @NotNull
        public GlobalLifecycle getLifecycle() {
            return GlobalLifecycle.INSTANCE;
        }
    };

    private GlobalLifecycle() {
    }

    @Override
    public void addObserver(@NotNull LifecycleObserver observer) {
        // Only DefaultLifecycleObserver exposes the callbacks invoked here; any other observer
        // kind fails with IllegalArgumentException.
        if (observer instanceof DefaultLifecycleObserver) {
            LifecycleOwner owner = lifecycleOwner;
            DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
            defaultLifecycleObserver.onCreate(owner);
            defaultLifecycleObserver.onStart(owner);
            defaultLifecycleObserver.onResume(owner);
            return;
        }
        throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }

    /**
     * Observers are never stored, so there is nothing to remove.
     */
    @Override
    public void removeObserver(@NotNull LifecycleObserver observer) {
    }

    @Override
    @NotNull
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    @NotNull
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
