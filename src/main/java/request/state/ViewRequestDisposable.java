/*
 * Disposable tied to a View. Disposal state is not stored here; it is asked of the view's request
 * manager on each check, and the Deferred job can be replaced after construction.
 */
package request.state;

import android.view.View;

import kotlinx.coroutines.Deferred;

import org.jetbrains.annotations.NotNull;

import util.Views;

public final class ViewRequestDisposable implements RequestDisposable {
    /**
     * Volatile so that a job set through setJob is visible to threads calling getJob.
     */
    @NotNull
    private volatile Deferred job;
    @NotNull
    private final View view;

    public ViewRequestDisposable(@NotNull View view, @NotNull Deferred<? extends ImageResult> job) {
        this.view = view;
        this.job = job;
    }

    @Override
    @NotNull
    public Deferred<ImageResult> getJob() {
        return this.job;
    }

    public void setJob(@NotNull Deferred<? extends ImageResult> deferred) {
        this.job = deferred;
    }

    @Override
    public boolean isDisposed() {
        return Views.getRequestManager(this.view).isDisposed(this);
    }

    @Override
    public void dispose() {
        // Skips the request manager call when this handle already reports itself disposed.
        if (!isDisposed()) {
            Views.getRequestManager(this.view).dispose();
        }
    }
}
