/*
 * Holds the static entry points of a proxy API. These are a Google Play services Api descriptor
 * built from a client key and a ProxyOptionsClientBuilder, one shared SpatulaApi implementation,
 * and factories that make a SpatulaClient from either an Activity or a Context.
 */
package auth.api;

import proxyimpl.SpatulaApiImpl;
import proxyimpl.SpatulaClientImpl;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;

import app.proxy.SpatulaApi;
import app.proxy.SpatulaClient;

public final class AuthApi {
   public static final Api API;
   public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
   public static final SpatulaApi ProxyApi;
   private static final Api.AbstractClientBuilder PROXY_CLIENT_BUILDER = new ProxyOptionsClientBuilder();

   static {
      // CLIENT_KEY and PROXY_CLIENT_BUILDER are declared above this static block. Static
      // initialisers run in text order, so both are already set when the Api is built.
      API = new Api("Auth.PROXY_API", PROXY_CLIENT_BUILDER, CLIENT_KEY);
      ProxyApi = new SpatulaApiImpl();
   }

   public static SpatulaClient getClient(Activity activity, ProxyOptions options) {
      return new SpatulaClientImpl(activity, options);
   }

   public static SpatulaClient getClient(Context context, ProxyOptions options) {
      return new SpatulaClientImpl(context, options);
   }
}
