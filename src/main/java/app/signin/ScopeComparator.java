/*
 * Orders Scope objects by their scope URI strings in natural String order, through one shared
 * instance; the private constructor blocks construction from outside.
 */
package app.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

/**
 * A comparator for {@link Scope} instances.
 */
public final class ScopeComparator implements java.util.Comparator {
  public static final ScopeComparator instance = new ScopeComparator();

  private ScopeComparator() {}

  @Override
  public final int compare(Object arg0, Object arg1) {
    // Both arguments must be Scope instances, or the cast throws ClassCastException.
    Scope scope0 = (Scope) arg0;
    Scope scope1 = (Scope) arg1;
    Parcelable.Creator<GoogleSignInAccount> creator =
        GoogleSignInAccount.CREATOR;
    // The comparison is lexicographic, so "email" sorts before "profile" because 'e' is less than
    // 'p'.
    return scope0.getScopeUri().compareTo(scope1.getScopeUri());
  }
}
