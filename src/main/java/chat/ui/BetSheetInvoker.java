/*
 * Compose restart callback that re-runs one of two composables with a captured NavHostController
 * and two untyped values. Kind 0 draws an order detail card from a Modifier and a ShareOrder. Any
 * other kind draws the sports home game list from a SportHomeVm and a PagingResult. The state and
 * order fields hold different types depending on kind, so the constructor arguments must be paired
 * with the matching kind.
 */
package chat.ui;

import app.home2.SportHomeVm;
import app.sport.gamelist.SportHomePartsKt;
import app.util2.PagingResult;

import com.dravitro.business.sport.chat.vm.ShareOrder;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class BetSheetInvoker implements Function2 {
    public final int kind;
    public final NavHostController navController;
    public final int flags;
    public final Object state;
    public final Object order;

    public BetSheetInvoker(NavHostController navController, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.navController = navController;
        this.flags = i;
        this.state = obj;
        this.order = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) num).intValue();
                int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OrderMessageComposablesKt.orderDetailCard(navController, (Modifier) this.state, (ShareOrder) this.order, composer, f);
                return Unit.INSTANCE;
            default:
                ((Integer) num).getClass();
                // The flags are handled as in kind 0: for example, stored flags 4 become 5 before
                // updateChangedFlags.
                int f3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SportHomeVm sportHomeVm = (SportHomeVm) this.state;
                PagingResult pagingResult = (PagingResult) this.order;
                SportHomePartsKt.GameListContent(navController, sportHomeVm, pagingResult, composer, f3);
                return Unit.INSTANCE;
        }
    }
}
