/*
 * Fallback observer that tracks nothing: isOnline always returns true, so callers treat the device
 * as connected, and shutdown has nothing to release.
 */
package app.network3;

public final class NoOpNetworkObserver implements NetworkObserver {
    
    public NoOpNetworkObserver() {
        super();
    }
    
    @java.lang.Override
    public boolean isOnline() {
        return true;
    }
    
    @java.lang.Override
    public void shutdown() {
    }
}
