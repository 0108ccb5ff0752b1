/*
 * Bundles six owner-bound callbacks selected by kind: clearing FastVerifyVm checked, clearing
 * DepositOrderVm cancelling (the counterpart of ActionHandler kind 1), paging PopHotGameVm
 * forward, passing a RequestOrderInfoAction to ek.g_2.c, loading a GameDetailVm video URL, and by
 * default refreshing HomeViewModel pre-info.
 */
package app.city;

import androidx.lifecycle.o0_2;

import androidx.lifecycle.p0_2;

import app.deposit.order.DepositOrderVm;

import app.homeview.HomeViewModel;

import app.main.popHotGame.PopHotGameVm;

import gamedetail.GameDetailVm;

import login.FastVerifyVm;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import withdraworder.RequestOrderInfoAction;

import withdraworder.WithdrawOrderViewModel;

public final class RefreshAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final o0_2 owner;

    public RefreshAction(o0_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((FastVerifyVm) this.owner).setChecked(false);
                return Unit.INSTANCE;
            case 1:
                ((DepositOrderVm) this.owner).setCancelling(false);
                return Unit.INSTANCE;
            case 2:
                PopHotGameVm popHotGameVm = (PopHotGameVm) this.owner;
                // pageIndex is written twice, first incremented and then wrapped. For example, 7
                // games give (7+2)/3 = 3 pages, so index 2 becomes 3 and then 3 % 3 = 0. With no
                // games the divisor is 0 and the modulo throws ArithmeticException.
                popHotGameVm.pageIndex.setValue(Integer.valueOf(((Number) popHotGameVm.pageIndex.getValue()).intValue() + 1));
                MutableState pageIndex = popHotGameVm.pageIndex;
                // Wrap around over pages of three games each
                pageIndex.setValue(Integer.valueOf(((Number) pageIndex.getValue()).intValue() % ((popHotGameVm.allGames.size() + 2) / 3)));
                // Runs after the wrap, so it reads the in-range index.
                popHotGameVm.showCurrentPage();
                return Unit.INSTANCE;
            case 3:
                WithdrawOrderViewModel withdrawOrderViewModel = (WithdrawOrderViewModel) this.owner;
                // Sets loading to true before handing off the request, so repeat calls do nothing
                // while loading remains true.
                if (!((Boolean) withdrawOrderViewModel.loading.getValue()).booleanValue()) {
                    withdrawOrderViewModel.loading.setValue(Boolean.TRUE);
                    ek.g_2.c(p0_2.a(withdrawOrderViewModel), null, null, new RequestOrderInfoAction(withdrawOrderViewModel, null), 3);
                }
                return Unit.INSTANCE;
            case 4:
                ((GameDetailVm) this.owner).loadVideoUrl();
                return Unit.INSTANCE;
            default:
                ((HomeViewModel) this.owner).refreshPreInfo();
                return Unit.INSTANCE;
        }
    }
}
