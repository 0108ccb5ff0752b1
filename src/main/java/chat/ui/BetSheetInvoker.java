package chat.ui;

import app.home2.SportHomeVm;
import app.sport.gamelist.LeagueGameListKt;
import app.util2.PagingResult;

import com.dravitro.business.sport.chat.vm.ShareOrder;

import f1.j_2;

import ih.p_2;

import t0.k_2;

import ug.b0_2;

import z4.w_2;

public final class BetSheetInvoker implements p_2 {
    public final int kind;
    public final w_2 owner;
    public final int flags;
    public final Object state;
    public final Object order;

    /**
     * The arguments arrive as navController, state, order, flags, then kind.
     */
    public BetSheetInvoker(w_2 navController, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.owner = navController;
        this.flags = i;
        this.state = obj;
        this.order = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        int kind = this.kind;
        k_2 composer = (k_2) obj;
        // Kind 0 draws the shared-order card, and any other kind draws the game list from a
        // SportHomeVm and a PagingResult.
        switch (kind) {
            case 0:
                ((Integer) num).intValue();
                // Flags are forwarded with bit 0 set, so flags 2 becomes 3.
                int f = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                OrderMessageComposables.orderDetailCard(owner, (j_2) this.state, (ShareOrder) this.order, composer, f);
                return b0_2.a;
            default:
                ((Integer) num).getClass();
                int f3 = androidx.compose.foundation.lazy.layout.m_2.f(flags | 1);
                SportHomeVm sportHomeVm = (SportHomeVm) this.state;
                PagingResult pagingResult = (PagingResult) this.order;
                LeagueGameListKt.GameListContent(owner, sportHomeVm, pagingResult, composer, f3);
                return b0_2.a;
        }
    }
}
