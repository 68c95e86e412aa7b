/*
 * DefaultLifecycleObserver with four extra hooks, all defaulting to no-ops so implementers
 * override only the ones they need.
 */
package request.state;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface RequestLifecycleObserver extends DefaultLifecycleObserver {
    default void assertActive() {
    }

    default void complete() {
    }

    default void dispose() {
    }

    default void start() {
    }
}
