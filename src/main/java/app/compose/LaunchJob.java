/*
 * Starts a countdown coroutine and records its job. When invoked, it packs the duration, the
 * interval, and the tick, finish and cancel callbacks into a CountDownLoop. It then launches that
 * loop on the captured scope and stores the returned job in the job holder, overwriting its
 * previous value.
 */
package app.compose;

import app.network2.CoroutineLauncher;
import kotlin.Unit;
import internal.JobHolder;
import scope.CoroutineScopeHolder;

public final class LaunchJob implements functions.Function0 {
    public final JobHolder jobHolder;
    public final CoroutineScopeHolder scope;
    public final long duration;
    public final functions.Function2 onTick;
    public final long interval;
    public final functions.Function0 onFinish;
    public final functions.Function0 onCancel;

    public LaunchJob(JobHolder jobHolder, CoroutineScopeHolder scope, long duration, functions.Function2 onTick, long interval, functions.Function0 onFinish, functions.Function0 onCancel) {
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.duration = duration;
        this.onTick = onTick;
        this.interval = interval;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        functions.Function0 onFinish = this.onFinish;
        functions.Function0 onCancel = this.onCancel;
        CountDownLoop countDownLoop = new CountDownLoop(this.duration, this.onTick, this.interval, onFinish, onCancel, null);
        // Each call starts a new loop, and the holder keeps only the latest job, so an earlier job
        // is no longer reachable through it.
        this.jobHolder.value = CoroutineLauncher.launch(this.scope, null, countDownLoop, 3);
        return Unit.INSTANCE;
    }
}
