/*
 * Supplies the cache directory File from AppModule. A null result from the module makes
 * checkNotNullFromProvides throw instead of returning.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class CacheDirFactory implements Factory {
   public static CacheDirFactory create() {
      // Every call returns the one shared instance, which the holder class creates on first use.
      return CacheDirFactory.SingletonHolder.INSTANCE;
   }

   public static File provideCacheDir() {
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCacheDir());
   }

   public File get() {
      return provideCacheDir();
   }

   private abstract static class SingletonHolder {
      private static final CacheDirFactory INSTANCE = new CacheDirFactory();
   }
}
