/*
 * Restart lambda that calls the CountDown composable again with the arguments captured at
 * construction and a composer supplied at call time. The integer argument is unboxed and then
 * ignored. The stored changed flags get bit 1 set before they pass through updateChangedFlags, and
 * defaults is passed through unchanged.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onFinish;
    public final long duration;
    public final long interval;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    public final int defaults;

    public ComposableWrapper(kotlin.jvm.functions.Function0 onFinish, long duration, long interval, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function2 content, int changed, int defaults) {
        this.onFinish = onFinish;
        this.duration = duration;
        this.interval = interval;
        this.onCancel = onCancel;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets only the lowest bit, so changed 6 goes in as 7 and changed 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        CountDownKt.CountDown(this.onFinish, this.duration, this.interval, this.onCancel, this.content, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
