/*
 * Runs the action for a big-package entry by branching on the info's actionType. A value of 1
 * calls onOpen with the task state, 2 calls onSelect with the info's actionId and that state, and
 * any other value does nothing. All fields are final, so the info and callbacks are fixed when the
 * action is built.
 */
package app.talrovo;

import kotlin.Unit;

import com.dravitro.api.GameBigPackageInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BigPackageAction implements Function0 {
    public final GameBigPackageInfo info;
    public final Function1 onOpen;
    public final TalroVoTaskState state;
    public final Function2 onSelect;

    public BigPackageAction(GameBigPackageInfo gameBigPackageInfo, Function1 onOpen, TalroVoTaskState talroVoTaskState, Function2 onSelect) {
        this.info = gameBigPackageInfo;
        this.onOpen = onOpen;
        this.state = talroVoTaskState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        GameBigPackageInfo info = this.info;
        int actionType = info.actionType;
        TalroVoTaskState state = this.state;
        if (actionType == 1) {
            this.onOpen.invoke(state);
        } else if (actionType == 2) {
            this.onSelect.invoke(info.actionId, state);
        }
        return Unit.INSTANCE;
    }
}
