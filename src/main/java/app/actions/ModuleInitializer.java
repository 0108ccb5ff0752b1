/*
 * Single-argument function keyed by variant: variant 0 ignores its argument and returns Unit. Any
 * other variant casts the argument to a Koin Module, passes it to KoinApplicationExtKt.a and
 * returns that result.
 */
package app.actions;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ModuleInitializer implements Function1 {
    public final int variant;

    public ModuleInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return KoinApplicationExtKt.a((Module) obj);
        }
    }
}
