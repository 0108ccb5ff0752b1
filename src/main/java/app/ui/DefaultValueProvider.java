/*
 * Returns a fixed value picked by kind: a new MutableState holding false for kind 0, Boolean true
 * for kind 1, and Unit for any other kind.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            default:
                return Unit.INSTANCE;
            case 0:
                // Each call builds a new state object with structural equality, so two calls never
                // share a state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return true;
        }
    }
}
