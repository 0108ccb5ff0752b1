/*
 * Handles one-argument callbacks by kind, each acting on the target given at construction.
 * Depending on kind, it writes a focus value into a MutableState, writes text into a form's
 * realName or sessionId field, closes the target, or calls the target's j field when a throwable
 * is non-null. The target's runtime type must fit the kind, or the cast in that branch throws.
 * Anything thrown inside is rethrown as is.
 */
package app.ui;

import app.findpwd.FindPwdVm;
import app.sport.content.AddCommonVm;
import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import k1.f0_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class GuardedActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public GuardedActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 3. The second argument is not stored.
     */
    public GuardedActionHandler(ff.b_2 target, wf.c_2 ignored) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    f0_2 focusState = (f0_2) obj;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    Boolean value = focusState.a();
                    ((MutableState) this.target).setValue(value);
                    return Unit.INSTANCE;
                case 1:
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    ((AddCommonVm) this.target).realName.setValue(str);
                    return Unit.INSTANCE;
                case 2:
                    // The throwable is not inspected: the target is closed whether it is null or
                    // not.
                    Throwable th = (Throwable) obj;
                    ((if_.a_2) this.target).close();
                    return Unit.INSTANCE;
                case 3:
                    // Only a non-null throwable triggers the call on the target's j field.
                    if (((Throwable) obj) != null) {
                        ((ff.b_2) this.target).j.a(xf.b_2.e);
                    }
                    return Unit.INSTANCE;
                default:
                    String str2 = (String) obj;
                    Intrinsics.checkNotNullParameter(str2, "it");
                    ((FindPwdVm) this.target).sessionId.setValue(str2);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this outer throw never runs. It only lets the compiler see
            // that the catch block ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
