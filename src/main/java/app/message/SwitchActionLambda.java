/*
 * Single-argument callback chosen by kind. Kind 0 leaves message edit mode when given true, and
 * kind 1 reports a load result to a withdraw view model. Kind 2 calls c2.i1_2.a_2.d with the
 * argument, the target and two zeros. Any other kind fills a lazy column with the leagues of a
 * sport home view model.
 */
package app.message;

import app.home2.SportHomeVm;
import app.sport.gamelist.LeagueItemContent;
import app.sport.gamelist.ListIndexAccess;
import app.wallet.account.CentralWithdrawVm;

import com.dravitro.business.sport.bean.LeagueBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchActionLambda implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // A false argument leaves edit mode unchanged. This branch behaves like
                // FeedbackListLambda kind 0.
                if ((Boolean) obj) {
                    ((MessageEditViewModel) this.target).setEditMode(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean flag = (Boolean) obj;
                CentralWithdrawVm viewModel = (CentralWithdrawVm) this.target;
                viewModel.onLoadComplete(flag);
                return Unit.INSTANCE;
            }
            case 2: {
                c2.i1_2.a_2.d((c2.i1_2.a_2) obj, (c2.i1_2) this.target, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                z.z_2 lazyListBuilder = (z.z_2) obj;
                Intrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyColumn");
                SportHomeVm viewModel = (SportHomeVm) this.target;
                d1.s_2<LeagueBean> leagues = viewModel.leagues;
                // leagues is read once, and its size at that moment sets the row count.
                // ListIndexAccess and LeagueItemContent then work over the same list.
                int count = leagues.size();
                ListIndexAccess keyProvider = new ListIndexAccess(leagues);
                LeagueItemContent contentBuilder = new LeagueItemContent(leagues, viewModel);
                b1.a_2 composableContent = new b1.a_2(-1091073711, contentBuilder, true);
                lazyListBuilder.c(count, null, keyProvider, composableContent);
                return Unit.INSTANCE;
            }
        }
    }
}
