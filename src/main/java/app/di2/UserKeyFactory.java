/*
 * Supplies the user key string. get() takes a Context from the provider and passes it to
 * AppModule.provideUserKey, and a null result throws through checkNotNullFromProvides.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserKeyFactory implements Factory {
   /**
    * Raw Provider, so get() casts each value it returns to Context.
    */
   private final Provider contextProvider;

   public UserKeyFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static UserKeyFactory create(Provider<Context> contextProvider) {
      return new UserKeyFactory(contextProvider);
   }

   public static String provideUserKey(Context context) {
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserKey(context));
   }

   public String get() {
      return provideUserKey((Context)this.contextProvider.get());
   }
}
