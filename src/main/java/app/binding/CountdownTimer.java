/*
 * Recomputes a 60-second countdown from the start time in startTime and writes it into
 * remainingSeconds. It calls onFinished once that value has gone below zero. Each invoke is one
 * independent tick, and the caller decides how often it runs.
 */
package app.binding;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class CountdownTimer implements Function0 {
    public final MutableState startTime;
    public final MutableState remainingSeconds;
    public final Function0 onFinished;

    public CountdownTimer(Function0 onFinished, MutableState startTime, MutableState remainingSeconds) {
        this.onFinished = onFinished;
        this.startTime = startTime;
        this.remainingSeconds = remainingSeconds;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long start = ((Number) startTime.getValue()).longValue();
        Long seconds;
        // A start of zero or less means the countdown has not started, so the full 60 is shown.
        if (start > 0) {
            long r = System.currentTimeMillis() - start;
            seconds = 60 - TimeUnit.MILLISECONDS.toSeconds(r);
        } else {
            seconds = Long.valueOf(60);
        }
        remainingSeconds.setValue(seconds);

        // Reads back the value just written. For example, 61 500 ms elapsed gives 60 - 61 = -1 and
        // fires onFinished, while exactly 60 s gives 0 and does not. It fires again on every later
        // tick until startTime changes.
        long remain = ((Number) remainingSeconds.getValue()).longValue();
        if (remain < 0) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
