package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import com.dravitro.business.activity.firstdeposit.ActivityDetails;
import com.dravitro.business.activity.firstdeposit.DepositInfo;
import f1.j_2;
import ih.a_2;
import ih.l_2;
import ih.p_2;
import t0.k_2;
import transfer.TransferHeaderViewModel;
import ug.b0_2;

/**
 * Calls FirstDepositContent again with twelve captured arguments plus two flag words.
 */
public final class ActivityScreenLambda implements p_2 {
    public final a_2 onRetry;
    public final l_2 onOpen;
    public final TransferHeaderViewModel callbacks;
    public final l_2 onClose;
    public final int changed;
    public final l_2 onConfirm;
    public final ActivityDetails details;
    public final a_2 onCancel;
    public final int flags;
    public final DepositInfo depositInfo;
    public final DepositUiState state;
    public final a_2 onDone;
    public final j_2 painter;
    public final a_2 onDismiss;

    /**
     * Arguments are stored in the order FirstDepositContent takes them. The second-to-last int is
     * the first flag word and the last int is the second.
     */
    public ActivityScreenLambda(j_2 componentH, ActivityDetails componentA, DepositInfo componentB, DepositUiState componentC, l_2 componentD, l_2 componentE, l_2 componentF, a_2 componentG, a_2 componentI, a_2 componentJ, TransferHeaderViewModel componentK, a_2 componentL, int componentB2, int componentM) {
        this.painter = componentH;
        this.details = componentA;
        this.depositInfo = componentB;
        this.state = componentC;
        this.onOpen = componentD;
        this.onClose = componentE;
        this.onConfirm = componentF;
        this.onDismiss = componentG;
        this.onRetry = componentI;
        this.onCancel = componentJ;
        this.callbacks = componentK;
        this.onDone = componentL;
        this.changed = componentB2;
        this.flags = componentM;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        int _changed = m_2.f(this.changed | 1);
        // Only the first flag word gets its low bit set. The second goes to m_2.f exactly as
        // stored, without that bit forced.
        int _flags = m_2.f(this.flags);
        FirstDepositUi.FirstDepositContent(painter, details, depositInfo, state, onOpen, onClose, onConfirm, onDismiss, onRetry, onCancel, callbacks, onDone, composer, _changed, _flags);
        return b0_2.a;
    }
}
