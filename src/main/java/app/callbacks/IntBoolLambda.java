/*
 * One-argument callback whose tag picks the action: tag 0 writes an Integer into the target
 * MutableState, and any other tag writes a Boolean into the login view model's first-launch state.
 */
package app.callbacks;

import login.LoginVm;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntBoolLambda implements Function1 {
    /**
     * Decides both the branch in invoke and the type target must have; a mismatch fails with
     * ClassCastException.
     */
    private final int tag;
    private final Object target;

    public IntBoolLambda(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 0: {
                int number = (int)(Integer)value;
                ((MutableState)this.target).setValue(number);
                return Unit.INSTANCE;
            }
            default: {
                Boolean flag = (Boolean)value;
                ((LoginVm)this.target).getFirstLaunch().setValue(flag.booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
