/*
 * One-argument callback with three tag-selected behaviors: finishing a loading step and deciding
 * whether a transfer may start, navigating to a game detail route built from a tapped game, and
 * splitting a packed size into two int states.
 */
package app.callbacks;

import com.dravitro.business.sport.bean.GameBean;
import com.dravitro.business.sport.bean.GameDetailParam;

import app.loading.LoadingHolder;
import app.navigation.AppNavController;
import app.runtime.MutableState2;
import app.size.IntSizeValue;
import app.ui.route.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import transfer.TransferVm;

public final class TaggedLambda2 implements Function1 {
    private final int tag;
    private final Object first;
    private final Object second;

    public TaggedLambda2(Object first, int tag, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 0: {
                ((Boolean)value).booleanValue();
                ((LoadingHolder)this.first).setLoading(false);
                TransferVm vm = (TransferVm)this.second;
                // Returns true and marks submitting only when canStartTransfer() holds, otherwise
                // returns false; loading is already cleared in both cases.
                if (vm.canStartTransfer()) {
                    vm.submitting.setValue(true);
                    value = true;
                } else {
                    value = false;
                }
                return value;
            }
            case 1: {
                GameBean item = (GameBean)value;
                Intrinsics.checkNotNullParameter(item, "it");
                AppNavController nav = (AppNavController)this.second;
                Intrinsics.checkNotNullParameter(nav, "nav");
                Route.GameDetailRoute route = Route.GameDetailRoute.INSTANCE;
                // The param takes the game's type id, id, league id and match id in that order.
                route.navigateWithParam(
                        nav,
                        new GameDetailParam(item.typeId, item.id, item.leagueId, item.matchId)
                );
                return Unit.INSTANCE;
            }
            default: {
                IntSizeValue size = (IntSizeValue)value;
                // E.g. packed 0x0000006400000032 gives 100 to the first state and 50 to the
                // second.
                long packed = size.packed;
                // High 32 bits go to the first state, low 32 bits to the second.
                Integer high = (int)(packed >> 32);
                ((MutableState2)this.first).setValue(high);
                // The mask keeps the low 32 bits and the int cast reads them signed, so a low half
                // with its top bit set comes out negative, e.g. 0xFFFFFFFF gives -1.
                Integer low = (int)(packed & 4294967295L);
                ((MutableState2)this.second).setValue(low);
                return Unit.INSTANCE;
            }
        }
    }
}
