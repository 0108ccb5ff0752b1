/*
 * Captures every argument of a VerifyCodeButton call so that the same call can be repeated later
 * against whichever Composer is passed to invoke. Apart from the Composer, the only input taken at
 * invoke time is an Integer, which is checked for null and otherwise unused. All stored callbacks
 * and flags are forwarded unchanged.
 */
package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class PhoneScreenInvoker implements Function2 {
    public final Function1 onVerify;
    public final Modifier modifier;
    public final Function1 onSubmit;
    public final int $$default;
    public final Function1 onResend;
    public final boolean active;
    public final Function0 onDone;
    public final Function0 onCancel;
    public final boolean enabled;


    /**
     * The final int becomes $$default.
     */
    public PhoneScreenInvoker(Modifier modifier, boolean enabled, Function1 onSubmit, boolean active, Function1 onVerify, Function1 onResend, Function0 onDone, Function0 onCancel, int i) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.active = active;
        this.onVerify = onVerify;
        this.onResend = onResend;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.$$default = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // OR-ing 1 sets the lowest bit of the stored value before updateChangedFlags processes it;
        // for example, a stored 6 becomes 7.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$default | 1);
        Function0 onDone = this.onDone;
        Function0 onCancel = this.onCancel;
        // The trailing 0 is passed as VerifyCodeButton's last argument no matter what was stored.
        VerifyCodeButtonKt.VerifyCodeButton(modifier, enabled, onSubmit, active, onVerify, onResend, onDone, onCancel, $composer, $changed, 0);
        return Unit.INSTANCE;
    }
}
