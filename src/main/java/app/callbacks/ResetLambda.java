/*
 * Zero-argument callback with no captured state beyond kind. Kind 0 does nothing, kind 1 returns
 * the shared Cache, and any other kind resets the global lock settings state.
 */
package app.callbacks;

import app.diskcache.Cache;
import app.diskcache.CacheProvider;
import app.lock.LockSettingsViewModel;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetLambda implements Function0 {
   public final int kind;

   public ResetLambda(int n) {
      this.kind = n;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return ((Cache)CacheProvider.cache.getValue());
         default:
            MutableState unlockedState = LockSettingsViewModel.isUnlocked;
            // false is written only when the state is currently true; the resetter and the
            // hasInitialized reset run in either case.
            if ((Boolean)unlockedState.getValue()) {

               unlockedState.setValue(false);

            }

            LockSettingsViewModel.LockStateResetter.reset();
            LockSettingsViewModel.hasInitialized = false;
            return Unit.INSTANCE;
      }
   }
}
