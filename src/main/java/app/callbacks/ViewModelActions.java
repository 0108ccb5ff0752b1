/*
 * Zero-argument callbacks over one target, chosen by mode. They close the bank-card dialog,
 * refresh home, build a paging source, switch message edit mode and create a replay call. Others
 * hand detail, DaldaVan and league coroutine objects to ek.g_2.c, run a game search, or pass a
 * Fragment to ViewModelLazyKt.b. Modes 2, 4 and 6 return a value and the rest return Unit.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import app.daldavan.DaldaVanViewModel;
import app.daldavan.LoadDaldaVanAction;
import app.compose.BasePagingVm;
import app.home.HomeViewVm;
import app.league.LeagueCoroutine;
import app.league.LeagueViewModel;
import app.message.MessageEditViewModel;
import app.ui.venue.EgameSearchVm;
import bankcard.BankCardViewModel;
import ralvora.ReplayCall;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import transaction.detail.DetailCoroutine;
import transaction.detail.DetailViewModel;

public final class ViewModelActions implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int mode;

    public ViewModelActions(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    BankCardViewModel cardViewModel = (BankCardViewModel) target;
                    Boolean hidden = Boolean.FALSE;
                    cardViewModel.dialogVisible.setValue(hidden);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                ((HomeViewVm) target).refresh();
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    BasePagingVm source = (BasePagingVm) target;
                    // Each call builds a fresh PagingSourceImpl, stores it in pageSource and
                    // returns that same object, so pageSource holds the one most recently handed
                    // out.
                    return source.pageSource = new BasePagingVm.PagingSourceImpl(source);
                }
            case 3:
                {
                    MessageEditViewModel editViewModel = (MessageEditViewModel) target;
                    boolean editing = (Boolean) editViewModel.editing.getValue();
                    hk.t0_2 modeState = editViewModel.modeState;
                    // Editing true sets mode 2 and false sets mode 1, both through modeState.l.
                    if (editing) {
                        Integer newMode = 2;
                        modeState.l(null, newMode);
                    } else {
                        Integer newMode = 1;
                        modeState.l(null, newMode);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                return ((ReplayCall) target).create();
            case 5:
                {
                    DetailViewModel detailViewModel = (DetailViewModel) target;
                    // The coroutine object wraps the view model and a null final argument. It is
                    // passed to ek.g_2.c together with androidx.lifecycle.p0_2.a of that view
                    // model.
                    ek.g_2.c(androidx.lifecycle.p0_2.a(detailViewModel), null, null, new DetailCoroutine(detailViewModel, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                // Mode 6 returns the result of ViewModelLazyKt.b for the fragment, not Unit.
                return ViewModelLazyKt.b((Fragment) target);
            case 7:
                {
                    DaldaVanViewModel daldaVanViewModel = (DaldaVanViewModel) target;
                    ek.g_2.c(androidx.lifecycle.p0_2.a(daldaVanViewModel), null, null, new LoadDaldaVanAction(daldaVanViewModel, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                ((EgameSearchVm) target).search();
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // Any mode outside 0 to 8 lands here and hands a LeagueCoroutine to ek.g_2.c
                    // the same way as modes 5 and 7.
                    LeagueViewModel leagueViewModel = (LeagueViewModel) target;
                    ek.g_2.c(androidx.lifecycle.p0_2.a(leagueViewModel), null, null, new LeagueCoroutine(leagueViewModel, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
