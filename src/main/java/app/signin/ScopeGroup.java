package app.signin;

import android.os.Bundle;

import java.util.List;

public interface ScopeGroup {
    /**
     * Values returned by getType; they are not contiguous, so do not use them as indices.
     */
    public static final int GAMES = 1;
    public static final int FITNESS = 3;

    /** Returns the list of scopes. */
    public List getScopes();

    /** Returns the type of the scope group. */
    public int getType();

    /** Convert the object to a bundle. */
    public Bundle toBundle();
}
