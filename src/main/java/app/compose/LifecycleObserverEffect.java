package app.compose;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/**
 * DisposableEffect body. It registers an event dispatcher on the owner's lifecycle and returns a
 * disposable for the effect's exit.
 */
public final class LifecycleObserverEffect implements functions.Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final functions.Function0 onCreate;
    public final functions.Function0 onStart;
    public final functions.Function0 onResume;
    public final functions.Function0 onPause;
    public final functions.Function0 onStop;
    public final functions.Function0 onDestroy;
    public final functions.Function0 onAny;
    public final MutableState lifecycleState;
    public final functions.Function0 onDispose;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, functions.Function0 onCreate, functions.Function0 onStart, functions.Function0 onResume, functions.Function0 onPause, functions.Function0 onStop, functions.Function0 onDestroy, functions.Function0 onAny, MutableState lifecycleState, functions.Function0 onDispose) {
        this.lifecycleOwner = lifecycleOwner;
        this.onCreate = onCreate;
        this.onStart = onStart;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onDestroy = onDestroy;
        this.onAny = onAny;
        this.lifecycleState = lifecycleState;
        this.onDispose = onDispose;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
        // A new dispatcher is created each time the effect runs, wrapping all event callbacks and
        // the lifecycle state.
        LifecycleEventDispatcher lifecycleEventDispatcher = new LifecycleEventDispatcher(this.onCreate, this.onStart, this.onResume, this.onPause, this.onStop, this.onDestroy, this.onAny, this.lifecycleState);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        lifecycleOwner.getLifecycle().a(lifecycleEventDispatcher);
        // The disposable gets the same owner and the same dispatcher instance that was just added,
        // along with onDispose.
        return new ObserverDisposable(this.onDispose, lifecycleOwner, lifecycleEventDispatcher);
    }
}
