/*
 * Unless built with the cancelled flag set, launches a ScrollToPageSuspend in the stored scope
 * with the captured state and integer. It does not wait for it and returns Unit.
 */
package listing;

import app.network2.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pager.MutableState;
import scope.CoroutineScopeHolder;

public final class ListingResetAction implements Function0 {
   public final boolean cancelled;
   public final CoroutineScopeHolder scope;
   public final MutableState callback;
   public final int delay;

   public ListingResetAction(boolean cancelled, CoroutineScopeHolder scope, MutableState callback, int delay) {
      this.cancelled = cancelled;
      this.scope = scope;
      this.callback = callback;
      this.delay = delay;
   }

   @Override
   public final Object invoke() {
      // The cancelled flag is captured at construction, so this check cannot see later changes.
      if (!this.cancelled) {
         ScrollToPageSuspend coroutine = new ScrollToPageSuspend(this.callback, this.delay, null);
         // The mask 3 tells the launcher that both null arguments were omitted, so its defaults
         // fill them.
         CoroutineLauncher.launch$default(this.scope, null, null, coroutine, 3);
      }
      return Unit.INSTANCE;
   }
}
