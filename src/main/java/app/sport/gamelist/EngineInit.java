/*
 * Holds two unrelated callbacks selected by kind. Kind 0 takes a packed value and writes part of
 * it into a MutableState target. Any other kind configures the receiver: it sets field a to an
 * ek.g1_2 backed by a new fixed pool of four threads, and it replaces field b with a ge.d_2 built
 * from the old b and a ConfigLambda around the target function.
 */
package app.sport.gamelist;

import app.betting.ConfigLambda;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.ExecutorService;

import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class EngineInit implements Function1 {
    public final int kind;
    public final Object target;

    public EngineInit(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Example: a packed value of 0x00000140000000F0 stores 320 (0x140), and the lower
                // 32 bits are dropped.
                long packed = ((b3.o_2) arg).a;
                // the upper 32 bits of the packed size hold the width
                ((MutableState) this.target).setValue(Integer.valueOf((int) (packed >> 32)));
                return Unit.INSTANCE;
            default:
                kf.d_2 engineConfig = (kf.d_2) arg;
                Intrinsics.checkNotNullParameter(engineConfig, "$this$engine");
                // A new pool is created on every invocation with a non-zero kind.
                ExecutorService executorService = Executors.newFixedThreadPool(4);
                Intrinsics.checkNotNullExpressionValue(executorService, "newFixedThreadPool(...)");
                engineConfig.a = new ek.g1_2(executorService);
                ConfigLambda configLambda = new ConfigLambda(2, (Function1) this.target);
                // The current b is read before the assignment so it can be handed to the
                // replacement together with configLambda.
                Function1 interceptor = engineConfig.b;
                engineConfig.b = new ge.d_2(interceptor, 1, configLambda);
                return Unit.INSTANCE;
        }
    }
}
