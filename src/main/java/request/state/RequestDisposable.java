/*
 * Handle to a request: its Deferred image result, a dispose call, and a check for whether it is
 * disposed.
 */
package request.state;

import kotlinx.coroutines.Deferred;

import org.jetbrains.annotations.NotNull;

public interface RequestDisposable {
    void dispose();

    @NotNull
    Deferred<ImageResult> getJob();

    boolean isDisposed();
}
