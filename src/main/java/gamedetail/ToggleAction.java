/*
 * No-argument action on a GameDetailVm. Kind 0 calls its toggle; any other kind sets showHeader to
 * true, so repeated calls leave it true.
 */
package gamedetail;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final GameDetailVm owner;

    public ToggleAction(GameDetailVm gameDetailVm, int kind) {
        this.kind = kind;
        this.owner = gameDetailVm;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.toggle();
                return Unit.INSTANCE;
            default:
                GameDetailVm gameDetailVm = this.owner;
                Boolean bool = Boolean.TRUE;
                gameDetailVm.showHeader.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
