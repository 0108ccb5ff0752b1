package app.quanora;

import ih.a_2;

import java.util.ArrayList;

import ug.b0_2;

// Supplies Unit, the number 2 or a new empty list, depending on kind.
public final class KindSupplier implements a_2 {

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
                return b0_2.a;
            case 1:
                return 2;
            default:
                return new ArrayList();
        }
    }
}
