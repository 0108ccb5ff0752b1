/*
 * Returns Unit for kind 0, a new float state starting at 0 for kind 1, and AppPrefs' second token
 * for any other kind.
 */
package app.ui;

import androidx.compose.runtime.SnapshotStateKt;
import app.userdata.AppPrefs;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Supplies a value chosen by kind.
public final class KindedSupplier implements Function0 {
    public final int kind;

    public KindedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // A new state is made on every call. With structural equality, writing an equal
                // float is not treated as a change.
                return SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return AppPrefs.INSTANCE.getToken2();
        }
    }
}
