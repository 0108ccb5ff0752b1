package app.quanora;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;

// Supplies Unit, the number 2 or a new empty list, depending on kind.
public final class KindSupplier implements Function0 {

    public final int kind;

    /**
     * Any kind other than 0 or 1, including negatives, yields a fresh list on every call.
     */
    public KindSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return 2;
            default:
                return new ArrayList();
        }
    }
}
