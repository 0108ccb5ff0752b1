/*
 * Koin application callback selected by kind: kind 0 ignores its argument and returns Unit, and
 * any other kind passes the KoinApplication to KoinTestRule.Companion.a and returns that result.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.test.KoinTestRule;

public final class KoinSetup implements Function1 {
    public final int kind;

    public KoinSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object t) {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            default:
                return KoinTestRule.Companion.a((KoinApplication) t);
        }
    }
}
