/*
 * Chooses by kind among three unrelated one-argument functions. Kind 0 only checks that a
 * CalendarDate is non-null and returns Unit. Kind 1 returns the iterator of a non-null Sequence.
 * Any other kind formats a Byte as two lowercase hex digits.
 */
package app.ui;

import java.util.Arrays;

public final class ElementLambda implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public ElementLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CalendarDate) obj, "it");
                return kotlin.Unit.INSTANCE;

            case 1:
                kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();

            default:
                Object[] formatArgs = new Object[1];
                formatArgs[0] = (Byte) obj;
                // Formatter shows a negative Byte with %x as its unsigned value, so -1 gives "ff"
                // and 10 gives "0a". A null or non-Byte argument fails before formatting.
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
        }
    }
}
