/*
 * Supplies the ADID string. get() pulls a Context from the provider and delegates to
 * AppModule.provideADID, and checkNotNullFromProvides throws if the module returns null.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdidFactory implements Factory {
   /**
    * Raw Provider, so get() casts its result to Context before use.
    */
   private final Provider contextProvider;

   public AdidFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static AdidFactory create(Provider<Context> contextProvider) {
      return new AdidFactory(contextProvider);
   }

   public static String provideADID(Context context) {
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideADID(context));
   }

   public String get() {
      return provideADID((Context)this.contextProvider.get());
   }
}
