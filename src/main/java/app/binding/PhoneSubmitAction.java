/*
 * Handles submission of a complete phone number: it clears flag, hands the number to onSubmit,
 * then starts a SendSmgCoroutine on scope through ek.g_2.c. The six callbacks and states it stores
 * are only forwarded to that coroutine. They go in the same order PhoneVerifyFlow uses for its own
 * launch.
 */
package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import jk.c_2;

import androidx.compose.runtime.MutableState;

public final class PhoneSubmitAction implements Function1 {
    public final c_2 scope;
    public final Function1 onSubmit;
    public final MutableState pending;
    public final MutableState state;
    public final Function0 onDone;
    public final Function1 onStart;
    public final MutableState flag;
    public final Function1 onVerify;
    public final Function0 onCancel;

    public PhoneSubmitAction(Function1 onSubmit, MutableState flag, c_2 coroutineScope, Function1 onStart, Function1 onVerify, MutableState state, Function0 onDone, MutableState pending, Function0 onCancel) {
        this.onSubmit = onSubmit;
        this.flag = flag;
        this.scope = coroutineScope;
        this.onStart = onStart;
        this.onVerify = onVerify;
        this.state = state;
        this.onDone = onDone;
        this.pending = pending;
        this.onCancel = onCancel;
    }


    @Override
    public final Object invoke(Object obj) {
        String completePhone = (String) obj;
        // A null number is rejected here, before any state changes or callbacks run.
        Intrinsics.checkNotNullParameter(completePhone, "completePhone");
        // The flag is cleared before onSubmit runs, so anything onSubmit reads from it already
        // sees false.
        flag.setValue(Boolean.FALSE);
        onSubmit.invoke(completePhone);
        c_2 coroutineScope = scope;
        ek.g_2.c(coroutineScope, null, null, new SendSmgCoroutine(onStart, onVerify, state, onDone, pending, onCancel, null), 3);
        return Unit.INSTANCE;
    }


}
