/*
 * Restart lambda that calls ComposeHelpers.LifecycleEffect again with the lifecycle owner, seven
 * event callbacks, the dispose callback and the stored defaults. A composer is supplied when it
 * runs, and its integer argument is read and discarded. Because every argument sits in a final
 * field set once, each restart passes the same callbacks, and changing a callback means building a
 * new instance.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LazyComposable implements kotlin.jvm.functions.Function2 {
    public final LifecycleOwner lifecycleOwner;
    public final kotlin.jvm.functions.Function0 onCreate;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onResume;
    public final kotlin.jvm.functions.Function0 onPause;
    public final kotlin.jvm.functions.Function0 onStop;
    public final kotlin.jvm.functions.Function0 onDestroy;
    public final kotlin.jvm.functions.Function0 onAny;
    public final kotlin.jvm.functions.Function0 onDispose;
    public final int changed;
    public final int defaults;

    public LazyComposable(LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function0 onCreate, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onResume, kotlin.jvm.functions.Function0 onPause, kotlin.jvm.functions.Function0 onStop, kotlin.jvm.functions.Function0 onDestroy, kotlin.jvm.functions.Function0 onAny, kotlin.jvm.functions.Function0 onDispose, int changed, int defaults) {
        this.lifecycleOwner = lifecycleOwner;
        this.onCreate = onCreate;
        this.onStart = onStart;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onDestroy = onDestroy;
        this.onAny = onAny;
        this.onDispose = onDispose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, so changed 2 goes in as 3, while
        // defaults is passed as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.Function0 onDispose = this.onDispose;
        int defaults = this.defaults;
        // The callbacks go in the order they are declared, with onAny after onDestroy and
        // onDispose last, and that order must match the helper's parameters.
        ComposeHelpers.INSTANCE.LifecycleEffect(this.lifecycleOwner, this.onCreate, this.onStart, this.onResume, this.onPause, this.onStop, this.onDestroy, this.onAny, onDispose, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
