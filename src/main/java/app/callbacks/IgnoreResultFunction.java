package app.callbacks;

import kotlin.Unit;

/**
 * Does nothing with its argument beyond the cast and the check, and returns Unit.
 */
public final class IgnoreResultFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        jh.Intrinsics.f((k1.f0_2) obj, "it");
        return Unit.INSTANCE;
    }
}
