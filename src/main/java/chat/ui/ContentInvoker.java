package chat.ui;

import app.chat.ChatVm;
import app.trade.ui.TradeRecordViewKt;
import app.trade.ui.TradeRecordVm;

import f1.j_2;

import ih.l_2;
import ih.p_2;

import org.koin.compose.scope.KoinScopeKt;

import t0.k_2;

import ug.b0_2;

import z4.w_2;

public final class ContentInvoker implements p_2 {

    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;

    /**
     * The first argument is flags and the second selects kind, and both objects are cast according
     * to kind.
     */
    public ContentInvoker(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.flags = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int kind = this.kind;
        k_2 composer = (k_2) obj;
        // Kinds 0 and 2 set bit 0 of flags, while kind 1 forwards flags and the incoming int
        // unchanged.
        switch (kind) {
            case 0:
                ((Integer) i).intValue();
                int f = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                JoinTipViewKt.JoinTipView((ChatVm) this.first, (j_2) this.second, composer, f);
                return b0_2.a;
            case 1:
                return KoinScopeKt.b((l_2) this.first, (p_2) this.second, this.flags, composer, ((Integer) i).intValue());
            default:
                ((Integer) i).intValue();
                int f3 = androidx.compose.foundation.lazy.layout.m_2.f(this.flags | 1);
                // Any kind above 1 expects a w_2 and a TradeRecordVm.
                TradeRecordViewKt.ListContentViewNew((w_2) this.first, (TradeRecordVm) this.second, composer, f3);
                return b0_2.a;
        }
    }
}
