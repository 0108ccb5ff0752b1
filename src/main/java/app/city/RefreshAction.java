package app.city;

import androidx.lifecycle.o0_2;

import androidx.lifecycle.p0_2;

import app.deposit.order.DepositOrderVm;

import app.homeview.HomeViewModel;

import app.main.popHotGame.PopHotGameVm;

import gamedetail.GameDetailVm;

import login.FastVerifyVm;

import t0.f3_2;

import ug.b0_2;

import withdraworder.RequestOrderInfoAction;

import withdraworder.WithdrawOrderViewModel;

/**
 * Callback on a view-model owner. Kinds 0 to 4 need FastVerifyVm, DepositOrderVm, PopHotGameVm,
 * WithdrawOrderViewModel and GameDetailVm; any other kind needs a HomeViewModel.
 */
public final class RefreshAction implements ih.a_2 {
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
                return b0_2.a;
            case 1:
                ((DepositOrderVm) this.owner).setCancelling(false);
                return b0_2.a;
            case 2:
                PopHotGameVm popHotGameVm = (PopHotGameVm) this.owner;
                // Steps to the next page, then wraps. With 7 games there are (7+2)/3 = 3 pages, so
                // index 3 becomes 0.
                popHotGameVm.pageIndex.setValue(Integer.valueOf(((Number) popHotGameVm.pageIndex.getValue()).intValue() + 1));
                f3_2 pageIndex = popHotGameVm.pageIndex;
                // Wrap around over pages of three games each
                pageIndex.setValue(Integer.valueOf(((Number) pageIndex.getValue()).intValue() % ((popHotGameVm.allGames.size() + 2) / 3)));
                // Called after pageIndex is final, so the page shown always matches the wrapped
                // index.
                popHotGameVm.showCurrentPage();
                return b0_2.a;
            case 3:
                WithdrawOrderViewModel withdrawOrderViewModel = (WithdrawOrderViewModel) this.owner;
                // Sends a new request only when loading is false; while it stays true, repeat
                // calls are ignored.
                if (!((Boolean) withdrawOrderViewModel.loading.getValue()).booleanValue()) {
                    withdrawOrderViewModel.loading.setValue(Boolean.TRUE);
                    ek.g_2.c(p0_2.a(withdrawOrderViewModel), null, null, new RequestOrderInfoAction(withdrawOrderViewModel, null), 3);
                }
                return b0_2.a;
            case 4:
                ((GameDetailVm) this.owner).loadVideoUrl();
                return b0_2.a;
            default:
                ((HomeViewModel) this.owner).refreshPreInfo();
                return b0_2.a;
        }
    }
}
