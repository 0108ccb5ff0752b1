package app.home3;

import androidx.compose.foundation.lazy.layout.m_2;

import ih.Function2;

import ug.Unit;

public final class ComposableRetryLambda implements Function2 {
    public final int changedFlags;

    public ComposableRetryLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    /**
     * Calls MoneyTip again with the stored flags, bit 0 forced on, passed through m_2.f. The
     * second argument's value is ignored.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        t0.k_2 composer = (t0.k_2) rawComposer;
        ((Integer) rawChanged).intValue();
        HomeUiKt.MoneyTip(composer, m_2.f(1 | changedFlags));
        return Unit.INSTANCE;
    }
}
