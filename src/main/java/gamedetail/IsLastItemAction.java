/*
 * Reports whether index is the last position of the game's attached game list, reading the size
 * anew on each call. With an empty list, size - 1 is -1, so no index of 0 or more matches.
 */
package gamedetail;

import com.dravitro.business.sport.bean.GameBean;

import kotlin.jvm.functions.Function0;

public final class IsLastItemAction implements Function0 {
    public final int index;
    public final GameBean game;

    public IsLastItemAction(int index, GameBean gameBean) {
        this.index = index;
        this.game = gameBean;
    }

    @Override
    public final Object invoke() {
        int size = this.game.getAttachGameList().size();
        int index = this.index;
        return index == size - 1 ? Boolean.TRUE : Boolean.FALSE;
    }
}
