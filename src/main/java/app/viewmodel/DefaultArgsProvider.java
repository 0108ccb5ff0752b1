/*
 * Supplies a default value chosen by kind. Kind 0 returns a fresh BundleExtKt.a() result on each
 * call, and any other kind returns the shared b_2.a value.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import org.koin.viewmodel.BundleExtKt;
import v5.b_2;

public final class DefaultArgsProvider implements Function0<Object> {
    public final int kind;
    public DefaultArgsProvider(int i) {
        this.kind = i;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BundleExtKt.a();
            default:
                return b_2.a;
        }
    }
}
