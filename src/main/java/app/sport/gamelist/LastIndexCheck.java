/*
 * Selected by kind. Kind 0 returns whether index is the last position of the GameBean's attached
 * game list. Any other kind stores index into the MutableState target and returns Unit.
 */
package app.sport.gamelist;

import com.dravitro.business.sport.bean.GameBean;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class LastIndexCheck implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;

    public LastIndexCheck(int index, int kind, Object target) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int size = ((GameBean) this.target).getAttachGameList().size();
                // Example: with 3 attached games only index 2 gives true. With an empty list size
                // - 1 is -1, so any non-negative index gives false.
                return Boolean.valueOf(this.index == size - 1);
            default:
                Integer valueOf = Integer.valueOf(this.index);
                ((MutableState) this.target).setValue(valueOf);
                return Unit.INSTANCE;
        }
    }
}
