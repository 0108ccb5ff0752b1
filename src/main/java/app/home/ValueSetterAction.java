/*
 * A single Function1 whose __target is cast differently in each branch, so the constructor's type
 * and target must agree or invoke throws ClassCastException.
 */
package app.home;

import app.findpwd.FindPwdVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

/**
 * Type 0 stores an int into a MutableState state. Any other type sets FindPwdVm's input text.
 */
public final class ValueSetterAction implements Function1 {
    public final int type;
    public final Object __target;

    public ValueSetterAction(int type, Object __target) {
        this.type = type;
        this.__target = __target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            // Stores the low 32 bits of a as an int; for example, (9L << 32) | 64 stores 64.
            case 0:
                ((MutableState) __target).setValue((int) (((b3.o_2) value).a & 4294967295L));
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                // A null text throws here, before inputText is changed.
                Intrinsics.checkNotNullParameter(text, "it");
                ((FindPwdVm) __target).inputText.setValue(text);
                return Unit.INSTANCE;
        }
    }
}
