/*
 * A no-argument callback that writes its fixed index into a shared MutableState each time it runs.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetIntStateAction implements Function0 {
    public final int $index;
    public final MutableState $currentSelected$delegate;

    public SetIntStateAction(int index, MutableState mutableState) {
        this.$index = index;
        this.$currentSelected$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // The index is boxed because the state holds objects; e.g. index 2 stores Integer 2.
        Integer integer = this.$index;
        this.$currentSelected$delegate.setValue(integer);
        return Unit.INSTANCE;
    }
}
