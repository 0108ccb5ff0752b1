/*
 * Function2 that renders one of two composables with the Composer it receives, chosen by kind; the
 * second argument is ignored.
 */
package app.util2;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import app.zalvevel.VirtualCurrencyPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class ContentRenderer implements Function2 {
    public final int kind;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: new ContentRenderer(5, 0) stores flags 5
     * and kind 0.
     */
    public ContentRenderer(final int changedFlags, final int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Any kind other than 0 renders WhatIsVirtualCurrency, with the lowest flag bit set
            // before m_2.f.
            default: {
                final Composer composer = (Composer) o;
                int f = this.changedFlags;
                VirtualCurrencyPage.WhatIsVirtualCurrency(composer, m_2.f(f | 0x1));
                return Unit.INSTANCE;
            }
            // Kind 0 renders the paging spinner, and the flags are prepared the same way.
            case 0: {
                final Composer composer2 = (Composer) o;
                int n = this.changedFlags;
                PagingComponents.showSpinner(composer2, m_2.f(n | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
