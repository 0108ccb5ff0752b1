/*
 * A focus-change listener that only checks that its FocusState argument is non-null, then returns
 * Unit.
 */
package app.callbacks;

import kotlin.Unit;

public final class IgnoreResultFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.focus.FocusState) obj, "it");
        return Unit.INSTANCE;
    }
}
