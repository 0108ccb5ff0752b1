/*
 * Unless the cancelled flag was set at construction, launches a ScrollToPageCoroutine in the
 * stored scope with the state and integer it holds. Either way it returns Unit immediately.
 */
package listing;

import app.network2.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pager.MutableState;
import scope.CoroutineScopeHolder;

public final class ListingLaunchAction implements Function0 {
   public final boolean cancelled;
   public final CoroutineScopeHolder scope;
   public final MutableState callback;
   public final int delay;

   public ListingLaunchAction(boolean cancelled, CoroutineScopeHolder scope, MutableState callback, int delay) {
      this.cancelled = cancelled;
      this.scope = scope;
      this.callback = callback;
      this.delay = delay;
   }

   @Override
   public final Object invoke() {
      // The flag is fixed when the object is built, so a later change elsewhere has no effect on
      // this instance.
      if (!this.cancelled) {
         ScrollToPageCoroutine coroutine = new ScrollToPageCoroutine(this.callback, this.delay, null);
         // The mask 3 leaves the two nulls as omitted arguments, so the launcher's defaults apply.
         CoroutineLauncher.launch$default(this.scope, null, null, coroutine, 3);
      }
      return Unit.INSTANCE;
   }
}
