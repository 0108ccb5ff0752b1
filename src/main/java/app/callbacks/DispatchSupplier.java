/*
 * A Function0 with seven actions picked by kind over one untyped target. They flip a wallet
 * toggle, count layout items, create and store an h6.g0_2, clear the withdraw amount, build a u5
 * builder result sized from device memory, look up plays for the selected game type, and clear a
 * loading flag. Return types differ by kind, so a caller must know which kind it holds.
 */
package app.callbacks;

import android.app.ActivityManager;
import android.content.Context;

import com.dravitro.business.sport.bean.HandicapPlayBean;

import java.util.ArrayList;
import java.util.List;

import app.wallet.account.CentralWithdrawVm;
import app.findpwd.FindPwdVm;
import gamedetail.GameDetailVm;
import app.mainlayout.MainLayoutVm;
import wallet.WalletViewModel;
import kotlin.Unit;

public final class DispatchSupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object target;

    public DispatchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    WalletViewModel walletViewModel = (WalletViewModel) this.target;
                    // The stored flag is flipped before onToggle runs, so onToggle sees the new
                    // value.
                    Boolean toggled = !(Boolean) walletViewModel.toggleState.getValue();
                    walletViewModel.toggleState.setValue(toggled);
                    walletViewModel.onToggle();
                    return Unit.INSTANCE;
                }
            case 1:
                // Returns the item count boxed as an Integer rather than Unit.
                return ((MainLayoutVm) this.target).items.size();
            case 2:
                {
                    h6.h0_2 holder = (h6.h0_2) this.target;
                    h6.g0_2 created = new h6.g0_2(holder);
                    // The new object is stored on holder.g and also returned, so each call
                    // replaces the one stored before.
                    holder.g = created;
                    return created;
                }
            case 3:
                ((CentralWithdrawVm) this.target).setAmount("");
                return Unit.INSTANCE;
            case 4:
                {
                    u5.c_2.a_2 builder = new u5.c_2.a_2();
                    Context context = ((l5.j_2.a_2) this.target).a;
                    // Smaller memory share on low-RAM devices
                    double percent = 0.2;
                    // Any exception from the service lookup or from its non-null check leaves the
                    // 0.2 default in place.
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        jh.Intrinsics.c(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception unused) {
                    }
                    builder.b(percent, context);
                    return builder.a();
                }
            case 5:
                {
                    GameDetailVm gameDetailVm = (GameDetailVm) this.target;
                    List<HandicapPlayBean> list = gameDetailVm.playsByType.get(gameDetailVm.getSelectedType());
                    // A type with no entry in the map yields a fresh empty list rather than null.
                    return list == null ? new ArrayList<>() : list;
                }
            default:
                ((FindPwdVm) this.target).setLoading(false);
                return Unit.INSTANCE;
        }
    }
}
