/*
 * Accepts edited text only while it fits within the current maxLength. An accepted edit is rebuilt
 * as an h0_2 from its annotated string and stored in textState. A longer edit is dropped, and
 * textState keeps its previous value.
 */
package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n2.b_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import t2.h0_2;

public final class MaxLengthTextUpdater implements Function1 {
    public final State maxLength;
    public final MutableState textState;

    public MaxLengthTextUpdater(MutableState textState, State maxLength) {
        this.textState = textState;
        this.maxLength = maxLength;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        h0_2 newText = (h0_2) obj;
        Intrinsics.checkNotNullParameter(newText, "newText");
        b_2 annotated = newText.a;
        String newString = annotated.a;
        int newLength = newString.length();
        // maxLength is read on every call, so a changed limit applies from the next edit on.
        int limit = ((Number) maxLength.getValue()).intValue();

        // The limit is inclusive: with a limit of 11, an 11-character edit is stored and a
        // 12-character one is ignored.
        if (newLength <= limit) {
            String prevString = annotated.a;
            int end = prevString.length();
            h0_2 sData = new h0_2(annotated.a, b3.b_2.d(end, end), 4);
            textState.setValue(sData);
        }
        return Unit.INSTANCE;
    }
}
