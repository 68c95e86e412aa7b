/*
 * Wraps a Bundle as the options type the proxy Api accepts. Equality and hashing are delegated to
 * Bundles helpers over the wrapped bundle, and toBundle hands out a copy instead of the stored
 * instance.
 */
package auth.api;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

import common.Bundles;

public final class ProxyOptions implements Api.ApiOptions.Optional, Api.ApiOptions {
   /**
    * Shared instance with an empty bundle. The package-private constructor means code outside this
    * package cannot build its own options.
    */
   public static final ProxyOptions EMPTY_OPTIONS = new ProxyOptions(new Bundle(), (ConstructionTag)null);
   private final Bundle bundle;

   // The tag parameter is not used.
   ProxyOptions(Bundle bundle, ConstructionTag tag) {
      this.bundle = bundle;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      // The same reference gives true at once. A null or non-ProxyOptions argument fails the
      // instanceof test and gives false.
      if (other != this) {
         if (!(other instanceof ProxyOptions)) {
            equal = false;
         } else {
            if (!Bundles.checkBundlesEquality(this.bundle, ((ProxyOptions)other).bundle)) {
               equal = false;
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Bundles.hashCode(this.bundle);
   }

   /**
    * The copy constructor gives a new Bundle, so callers adding or removing entries do not change
    * the stored one.
    */
   public final Bundle toBundle() {
      return new Bundle(this.bundle);
   }
}
