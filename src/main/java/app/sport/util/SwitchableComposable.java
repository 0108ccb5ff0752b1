package app.sport.util;

import androidx.compose.foundation.lazy.layout.m_2;

import app.about2.JoinUsPage;

import t0.k_2;

import ug.b0_2;

import z4.w_2;

/**
 * kind 0 recomposes checkSportToken and any other kind recomposes JoinUsPage.display. Both get the
 * same w_2 and the flags with bit 0 set.
 */
public final class SwitchableComposable implements ih.p_2 {
    public final int kind;
    public final w_2 data;
    public final int changedFlags;

    /**
     * The flags come first and kind second. Swapping them still compiles but picks the wrong page.
     */
    public SwitchableComposable(int changedflags, int kind, w_2 src) {
        this.kind = kind;
        this.data = src;
        this.changedFlags = changedflags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                int fCombine = m_2.f(changedFlags | 1);
                SportTokenCheckKt.checkSportToken(data, composer, fCombine);
                return b0_2.a;
            }
            default: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                int fCombine = m_2.f(changedFlags | 1);
                JoinUsPage.display(data, composer, fCombine);
                return b0_2.a;
            }
        }
    }
}
