/*
 * Writes its argument into a target chosen by kind. Kind 0 sets the deposit account, kind 1
 * forwards a result's Uri to a callback, kind 2 stores the width from a packed size in a
 * MutableState, and any other kind sets the find-password email.
 */
package app.callbacks;

import android.net.Uri;

import app.deposit.DepositVm;
import app.findpwd.FindPwdVm;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ValueSetterFunction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object target;

    public ValueSetterFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    jh.Intrinsics.f(str, "it");
                    ((DepositVm) target).setAccount(str);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    k6.a_2.a_3 result = (k6.a_2.a_3) obj;
                    // A null result calls nothing; a non-null one passes its Uri field to the
                    // target function.
                    if (result != null) {
                        Uri uri = result.a;
                        ((kotlin.jvm.functions.Function1) target).invoke(uri);
                    }
                    return Unit.INSTANCE;
                }
            // For example, a packed size of 320 x 48 stores 320, and the height half is dropped.
            case 2:
                {
                    // Width is packed in the upper 32 bits
                    Integer width = (int) (((b3.o_2) obj).a >> 32);
                    ((MutableState) target).setValue(width);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) obj;
                    jh.Intrinsics.f(str, "it");
                    ((FindPwdVm) target).email.setValue(str);
                    return Unit.INSTANCE;
                }
        }
    }
}
