/*
 * Background loader that asks each GoogleApiClient in the set to sign in and then waits. Clients
 * whose maybeSignIn returns true are counted, and each onComplete callback releases one permit.
 * loadInBackground waits for that many permits or five seconds, whichever comes first, and returns
 * null in every case.
 */
package app.signin2;

import android.content.Context;
import android.util.Log;

import app.connection.SignInCompletionListener;
import app.loader.BackgroundTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInAccountLoader extends BackgroundTaskLoader implements SignInCompletionListener {
    private final Set clients;
    private final Semaphore semaphore = new Semaphore(0);

    public SignInAccountLoader(Context context, Set set) {
        super(context);
        this.clients = set;
    }

    @Override
    protected final void onStartLoading() {
        // Permits left over from an earlier load are discarded so they cannot end this load's wait
        // early.
        this.semaphore.drainPermits();
        forceLoad();
    }

    @Override
    public final Object loadInBackground() {
        int flag = 0;
        for (GoogleApiClient client : (Set<GoogleApiClient>) this.clients) {
            if (client.maybeSignIn(this)) flag++;
        }
        try {
            // For example, if two of three clients return true, this waits for two onComplete
            // calls. With a count of 0 it returns at once. The boolean result is not read, so a
            // timeout ends the load the same way success does.
            this.semaphore.tryAcquire(flag, 5, TimeUnit.SECONDS);
            return null;
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Sets the interrupt flag again, because catching InterruptedException clears it.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public final void onComplete() {
        this.semaphore.release();
    }
}
