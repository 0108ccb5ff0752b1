/*
 * Supplies a fresh default value each time it is called as a no-argument factory, and variant
 * picks which one.
 */
package app.compose;

import kotlin.Unit;
import http.HttpClient;
import runtime.SnapshotPolicy;

public final class DefaultValueProvider implements functions.Function0 {
    // Selects which of the bundled lambda bodies runs
    public final int variant;

    public DefaultValueProvider(int i) {
        this.variant = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Variant 0 and every variant other than 1 or 2 create a new mutable state starting at
        // false. Variant 1 returns Unit, and variant 2 builds a new HttpClient from a default
        // Config.
        switch (this.variant) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotPolicy.INSTANCE);
            case 1:
                return Unit.INSTANCE;
            case 2:
                HttpClient.Config config = new HttpClient.Config();
                return new HttpClient(config);
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotPolicy.INSTANCE);
        }
    }
}
