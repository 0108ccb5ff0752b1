package app.ui;

import androidx.compose.foundation.lazy.layout.g0_2;
import app.userdata.AppPrefs;
import kotlin.jvm.functions.Function0;
import t0.s3_2;
import kotlin.Unit;

// Supplies a value chosen by kind.
public final class KindedSupplier implements Function0 {
    public final int kind;

    public KindedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds other than 0 and 1 all fall to the default and read the second token afresh on
        // every call.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, s3_2.a);
            default:
                return AppPrefs.INSTANCE.getToken2();
        }
    }
}
