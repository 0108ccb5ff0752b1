/*
 * Variant 0 is the body of a DisposableEffect. It registers a callback for network changes and
 * returns a NetworkCallbackDisposable holding the manager and the callback. Any other variant
 * passes the context and a Koin Module to KoinExtKt.c.
 */
package app.compose;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import nm.Timber;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.module.Module;
import androidx.compose.runtime.DisposableEffectScope;

public final class NetworkCallbackFactory implements Function1 {
   public final int variant;
   public final Context context;

   public NetworkCallbackFactory(Context context, int variant) {
      this.variant = variant;
      this.context = context;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.variant) {
      case 0:
         Intrinsics.checkNotNullParameter((DisposableEffectScope)arg, "$this$DisposableEffect");
         Timber.Forest logger = Timber.a;
         logger.h("test");
         logger.b("getSystemService=========");
         ConnectivityManager connectivityManager = this.context.getSystemService(ConnectivityManager.class);
         NetworkStateCallback callback = new NetworkStateCallback();
         // Without a ConnectivityManager nothing is registered, but a disposable is still returned
         // with a null manager, so the effect always gets a result.
         if (connectivityManager != null) {
            // Capabilities 12 and 16: internet access that has been validated.
            connectivityManager.registerNetworkCallback((new NetworkRequest.Builder()).addCapability(12).addCapability(16).build(), callback);
         }

         return new NetworkCallbackDisposable(connectivityManager, callback);
      default:
         return KoinExtKt.c(this.context, (Module)arg);
      }

   }
}
