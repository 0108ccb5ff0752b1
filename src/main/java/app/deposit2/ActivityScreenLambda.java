/*
 * Bundles the first-deposit content's inputs so the content composable can be called again with
 * the same values. The constructor captures a painter, the activity details, deposit info, UI
 * state, eight callbacks, a header view model and two int flag words. invoke hands all of them,
 * together with the composer it receives, to FirstDepositUi.FirstDepositContent. Every field is
 * final, so nothing changes after construction.
 */
package app.deposit2;

import androidx.compose.foundation.lazy.layout.m_2;
import com.dravitro.business.activity.firstdeposit.ActivityDetails;
import com.dravitro.business.activity.firstdeposit.DepositInfo;
import f1.j_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import transfer.TransferHeaderViewModel;
import kotlin.Unit;

public final class ActivityScreenLambda implements Function2 {
    public final Function0 onRetry;
    public final Function1 onOpen;
    public final TransferHeaderViewModel callbacks;
    public final Function1 onClose;
    public final int changed;
    public final Function1 onConfirm;
    public final ActivityDetails details;
    public final Function0 onCancel;
    public final int flags;
    public final DepositInfo depositInfo;
    public final DepositUiState state;
    public final Function0 onDone;
    public final j_2 painter;
    public final Function0 onDismiss;

    /**
     * Arguments are stored in the order FirstDepositContent takes them, so the last object
     * argument becomes onDone and the two trailing ints become changed and then flags.
     */
    public ActivityScreenLambda(j_2 componentH, ActivityDetails componentA, DepositInfo componentB, DepositUiState componentC, Function1 componentD, Function1 componentE, Function1 componentF, Function0 componentG, Function0 componentI, Function0 componentJ, TransferHeaderViewModel componentK, Function0 componentL, int componentB2, int componentM) {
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
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only changed gets its lowest bit set before the m_2.f call; flags goes through m_2.f
        // without that bit.
        int _changed = m_2.f(this.changed | 1);
        int _flags = m_2.f(this.flags);
        FirstDepositUi.FirstDepositContent(painter, details, depositInfo, state, onOpen, onClose, onConfirm, onDismiss, onRetry, onCancel, callbacks, onDone, composer, _changed, _flags);
        return Unit.INSTANCE;
    }
}
