/*
 * Supplies the API v2 string from AppModule. The module result must be non-null, or
 * checkNotNullFromProvides throws.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiV2Factory implements Factory {
   public static ApiV2Factory create() {
      // Every caller gets one shared instance, created lazily by the holder class on first access.
      return ApiV2Factory.SingletonHolder.INSTANCE;
   }

   public static String provideApiV2() {
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiV2());
   }

   public String get() {
      return provideApiV2();
   }

   private abstract static class SingletonHolder {
      private static final ApiV2Factory INSTANCE = new ApiV2Factory();
   }
}
