/*
 * Forwards each Lifecycle event to the matching optional callback and adds a restart signal that
 * Lifecycle does not send. The shared stopped state records that ON_STOP was seen, so the next
 * ON_START also fires onRestart. A null callback is skipped.
 */
package app.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
   public final Function0 onCreate;
   public final Function0 onStart;
   public final Function0 onRestart;
   public final Function0 onStop;
   public final Function0 onPause;
   public final Function0 onResume;
   public final Function0 onDestroy;
   /**
    * True between an ON_STOP and the following ON_START. It is a MutableState supplied by the
    * caller, who also sets its starting value.
    */
   public final MutableState stopped;

   public LifecycleEventDispatcher(Function0 onCreate, Function0 onStart, Function0 onRestart, Function0 onStop, Function0 onPause, Function0 onResume, Function0 onDestroy, MutableState stopped) {
      this.onCreate = onCreate;
      this.onStart = onStart;
      this.onRestart = onRestart;
      this.onStop = onStop;
      this.onPause = onPause;
      this.onResume = onResume;
      this.onDestroy = onDestroy;
      this.stopped = stopped;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // Cases are Lifecycle.Event ordinals: 0 ON_CREATE, 1 ON_START, 2 ON_RESUME, 3 ON_PAUSE, 4 ON_STOP, 5 ON_DESTROY.
      switch (event.ordinal()) {
         case 0:
            Function0 onCreate = this.onCreate;
            if (onCreate != null) {
               onCreate.invoke();
            }
            break;
         case 1:
            Function0 onStart = this.onStart;
            if (onStart != null) {
               onStart.invoke();
            }

            // onStart always runs before onRestart, and the flag is cleared only after both. A
            // start with the flag false therefore fires onStart alone, while a start after ON_STOP
            // fires onStart and then onRestart.
            MutableState stopped = this.stopped;
            if ((Boolean)stopped.getValue()) {
               Function0 onRestart = this.onRestart;
               if (onRestart != null) {
                  onRestart.invoke();
               }
            }

            stopped.setValue(Boolean.FALSE);
            break;
         case 3:
            Function0 onPause = this.onPause;
            if (onPause != null) {
               onPause.invoke();
            }
            break;
         case 4:
            // The flag is set before onStop runs, so the next start counts as a restart even if
            // onStop throws.
            this.stopped.setValue(Boolean.TRUE);
            Function0 onStop = this.onStop;
            if (onStop != null) {
               onStop.invoke();
            }
            break;
         case 2:
            Function0 onResume = this.onResume;
            if (onResume != null) {
               onResume.invoke();
            }
            break;
         case 5:
            Function0 onDestroy = this.onDestroy;
            if (onDestroy != null) {
               onDestroy.invoke();
            }
            break;
         // ON_ANY, and any other ordinal, does nothing.
         default:
            break;
      }

   }
}
