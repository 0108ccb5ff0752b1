/*
 * Takes one argument by kind. Kinds 0 to 2 only cast or unbox it, with kind 0 also passing it to
 * Intrinsics.checkNotNullParameter, and return Unit. Any other kind returns the result of
 * BeanDefinition.a on the argument cast to c_2.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import n2.e0_2;
import qh.c_2;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;

public final class SettingsChangeHandler implements Function1 {
    public final int kind;

    public SettingsChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((e0_2) obj, "it");
                return Unit.INSTANCE;
            // For kinds 1 and 2, unboxing throws NullPointerException if the argument is null.
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                return BeanDefinition.a((c_2) obj);
        }
    }
}
