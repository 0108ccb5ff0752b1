/*
 * Keeps holder.started true from ON_START until ON_STOP. Every other event leaves it as it is, so
 * it shows whether the owner has started and not yet stopped.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import jh.Intrinsics;

public final class LifecycleFlagObserver implements LifecycleEventObserver {
   public final FlagHolder holder;

   public LifecycleFlagObserver(FlagHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      FlagHolder holder = this.holder;
      // Fails fast if the holder is null.
      Intrinsics.checkNotNullParameter(holder, "this$0");
      if (event == Lifecycle.Event.ON_START) {
         holder.started = true;
      } else if (event == Lifecycle.Event.ON_STOP) {
         holder.started = false;
      }

   }
}
