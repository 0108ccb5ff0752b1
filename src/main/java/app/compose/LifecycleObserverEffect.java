/*
 * Disposable-effect body that ties a set of lifecycle callbacks to a lifecycle owner while the
 * effect is active. Each time the effect runs, it builds a dispatcher and registers it as an
 * observer on the owner's lifecycle. It then returns a disposable that holds onDispose, the same
 * owner and that same dispatcher instance. As a result, the cleanup side has the exact observer
 * that was added.
 */
package app.compose;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class LifecycleObserverEffect implements kotlin.jvm.functions.Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final kotlin.jvm.functions.Function0 onCreate;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onResume;
    public final kotlin.jvm.functions.Function0 onPause;
    public final kotlin.jvm.functions.Function0 onStop;
    public final kotlin.jvm.functions.Function0 onDestroy;
    public final kotlin.jvm.functions.Function0 onAny;
    public final MutableState lifecycleState;
    public final kotlin.jvm.functions.Function0 onDispose;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function0 onCreate, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onResume, kotlin.jvm.functions.Function0 onPause, kotlin.jvm.functions.Function0 onStop, kotlin.jvm.functions.Function0 onDestroy, kotlin.jvm.functions.Function0 onAny, MutableState lifecycleState, kotlin.jvm.functions.Function0 onDispose) {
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
        // A new dispatcher is created each time the effect runs, wrapping all event callbacks (onAny
        // in the restart slot, run on a start after a stop) and the lifecycle state.
        LifecycleEventDispatcher lifecycleEventDispatcher = new LifecycleEventDispatcher(this.onCreate, this.onStart, this.onAny, this.onStop, this.onPause, this.onResume, this.onDestroy, this.lifecycleState);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(lifecycleEventDispatcher);
        // The owner passed here is the same local used for addObserver, so the disposable receives
        // the lifecycle owner that was actually observed.
        return new ComposeHelpers.ObserverDisposable(this.onDispose, lifecycleOwner, lifecycleEventDispatcher);
    }
}
