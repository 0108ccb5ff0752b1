/*
 * One-argument callback chosen by kind. On a true result, it writes the AddCommonVm account type
 * under SUCCESS into a saved-state handle and calls q() on the navigation controller. For a
 * non-null Throwable, it passes the cause to c on both captured objects. For a size value, it
 * splits the packed long into two integer states.
 */
package app.callbacks;

import app.sport.content.AddCommonVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationResultConsumer implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavigationResultConsumer(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                if (((Boolean) value).booleanValue()) {
                    AddCommonVm vm = (AddCommonVm) second;
                    // A false result skips both the saved-state write and the call to q().
                    androidx.navigation.c_2 owner = (androidx.navigation.NavHostController) first;
                    Intrinsics.checkNotNullParameter(owner, "<this>");
                    androidx.navigation.b_2 currentBackStackEntry = owner.l();
                    // When l() or b() returns null, the write is skipped, but q() below still
                    // runs.
                    if (currentBackStackEntry != null) {
                        androidx.lifecycle.f0_2 savedStateHandle = currentBackStackEntry.b();
                        if (savedStateHandle != null) {
                            savedStateHandle.d("SUCCESS", vm.accountType.getValue());
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    owner.q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) value;
                if (cause == null) {
                    return Unit.INSTANCE;
                }
                ((io.ktor.utils.io.a_2) first).c(cause);
                ((io.ktor.utils.io.a_2) second).c(cause);
                return Unit.INSTANCE;
            }
            default: {
                b3.o_2 size = (b3.o_2) value;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) first;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) second;
                // The high 32 bits go to first and the low 32 bits go to second, so
                // 0x0000006400000032 sets first to 100 and second to 50.
                long j = size.a;
                state.setValue(Integer.valueOf((int) (j >> 32)));
                state2.setValue(Integer.valueOf((int) (j & 0xffffffffL)));
                return Unit.INSTANCE;
            }
        }
    }
}
