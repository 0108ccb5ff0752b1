/*
 * Chooses between two actions on each invoke based on allowed, which is fixed at construction.
 * When allowed is false, onBlocked receives an empty string and a SendSmgCoroutine is launched on
 * scope with the same six arguments PhoneSubmitAction passes. When it is true, only flag is set to
 * true and nothing is launched.
 */
package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import jk.c_2;

import androidx.compose.runtime.MutableState;

public final class PhoneVerifyFlow implements Function0 {
    public final Function0 onDone;
    public final c_2 scope;
    public final Function1 onVerify;
    public final MutableState pending;
    public final MutableState state;
    public final Function0 onCancel;
    public final Function1 onStart;
    public final MutableState flag;
    public final Function1 onBlocked;
    public final boolean allowed;


    public PhoneVerifyFlow(boolean allowed, Function1 onBlocked, MutableState flag, c_2 coroutineScope, Function1 onStart, Function1 onVerify, MutableState state, Function0 onDone, MutableState pending, Function0 onCancel) {
        this.allowed = allowed;
        this.onBlocked = onBlocked;
        this.flag = flag;
        this.scope = coroutineScope;
        this.onStart = onStart;
        this.onVerify = onVerify;
        this.state = state;
        this.onDone = onDone;
        this.pending = pending;
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (!allowed) {
            // onBlocked is called before the launch, so its effects are in place when the
            // coroutine is created.
            onBlocked.invoke("");
            c_2 coroutineScope = scope;
            ek.g_2.c(coroutineScope, null, null, new SendSmgCoroutine(onStart, onVerify, state, onDone, pending, onCancel, null), 3);
        } else {
            // This branch touches none of scope, the callbacks, pending or state; they are used
            // only when allowed is false.
            flag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
