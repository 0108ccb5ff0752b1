/*
 * Calls one of six composable screens or dialogs, picked by an integer code, through the
 * two-argument Function2 interface that a composer invokes. The constructor keeps two arguments
 * for that composable together with the flags and the code. invoke passes them on with the
 * Composer it receives and a value derived from the stored flags. Every branch returns Unit.
 */
package app.dispatch;

import androidx.compose.foundation.lazy.layout.m_2;

import app.callbacks.WithdrawComposables;

import com.dravitro.bean.DepositVenues;

import app.invite.InviteViewModel;

import app.wallet.account.CentralWithdrawVm;

import app.withdraw.WithdrawMethod;

import app.deposit.DepositScreenKt;
import app.deposit.DepositVm;

import app.paging.ExchangeRecordComposablesKt;
import app.paging.ExchangeRecordVm;

import app.invite.WalletRewardDialogKt;

import chat.ui.ChatBottomViewKt;

import app.chat.ChatVm;

import app.proto.Modifier2;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableDispatcher implements Function2<Object, Object, Object> {
    /**
     * Stored flags; each branch sets bit 0 and passes the result through m_2.f before handing it
     * to the composable.
     */
    public final int flags;
    /**
     * First argument of the selected composable, cast per branch; a mismatched type throws
     * ClassCastException.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * The parameter order is flags, kind, first, second, which differs from the field order.
     */
    public ComposableDispatcher(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                int f2 = m_2.f(this.flags | 1);
                VideoPlayerKt.VideoPlayer((VideoState) this.first, (Modifier2) this.second, (Composer) composer, f2);
                return Unit.INSTANCE;
            case 1:
                int f3 = m_2.f(this.flags | 1);
                WithdrawComposables.renderMethodSelector((CentralWithdrawVm) this.first, (WithdrawMethod) this.second, (Composer) composer, f3);
                return Unit.INSTANCE;
            case 2:
                int f4 = m_2.f(this.flags | 1);
                DepositScreenKt.depositGuide((NavController) this.first, (DepositVm) this.second, (Composer) composer, f4);
                return Unit.INSTANCE;
            case 3:
                int f5 = m_2.f(this.flags | 1);
                ChatBottomViewKt.ChatBottomView((ChatVm) this.first, (NavController) this.second, (Composer) composer, f5);
                return Unit.INSTANCE;
            case 4:
                int f6 = m_2.f(this.flags | 1);
                ExchangeRecordComposablesKt.ExchangeRecordScreen((NavController) this.first, (ExchangeRecordVm) this.second, (Composer) composer, f6);
                return Unit.INSTANCE;
            // Every code other than 0 to 4 renders the reward-claim dialog with an InviteViewModel
            // and a DepositVenues.
            default:
                int f7 = m_2.f(this.flags | 1);
                WalletRewardDialogKt.ClaimRewardDialog((InviteViewModel) this.first, (DepositVenues) this.second, (Composer) composer, f7);
                return Unit.INSTANCE;
        }
    }
}
