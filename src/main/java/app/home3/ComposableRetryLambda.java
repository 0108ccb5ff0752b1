/*
 * Compose restart callback that re-runs HomeUiKt.MoneyTip with the composer it receives, using
 * only the stored changed flags.
 */
package app.home3;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableRetryLambda implements Function2 {
    public final int changedFlags;

    public ComposableRetryLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // The low bit is ORed into the stored flags before updateChangedFlags, so each restart
        // passes the same adjusted mask.
        HomeUiKt.MoneyTip(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | changedFlags));
        return Unit.INSTANCE;
    }
}
