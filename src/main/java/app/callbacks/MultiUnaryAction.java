/*
 * One-argument callback whose kind decides how the argument is used. Kind 0 opens it as a URL with
 * the captured Context. Kind 1 reads it as a Boolean that may pop the back stack. Any other kind
 * stores it as WithdrawVm's amount text.
 */
package app.callbacks;

import android.content.Context;

import app.util2.ContextUtils;
import wallet.withdraw.WithdrawVm;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class MultiUnaryAction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiUnaryAction(int n2, Object object) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        String string;
        switch (this.kind) {
            case 0: {
                string = (String)object;
                // String arguments are null-checked first, so a null throws before openUrl or
                // setAmountText runs.
                Intrinsics.checkNotNullParameter(string, "it");
                ContextUtils.INSTANCE.openUrl((Context)this.target, string);
                return Unit.INSTANCE;
            }
            case 1: {
                // popBackStack() is called only when the argument is false. A true argument does nothing.
                if (!((Boolean)object).booleanValue()) {
                    ((NavController)this.target).popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
        string = (String)object;
        Intrinsics.checkNotNullParameter(string, "it");
        ((WithdrawVm)this.target).setAmountText(string);
        return Unit.INSTANCE;
    }
}
