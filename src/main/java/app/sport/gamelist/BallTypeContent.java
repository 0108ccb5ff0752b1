/*
 * Replays BallTypeChip with the captured selection flag, ball type and click function. It passes
 * the stored changed mask, with its lowest bit set, through Compose's updateChangedFlags instead
 * of the changed argument given to invoke.
 */
package app.sport.gamelist;

import androidx.compose.runtime.Composer;

import com.dravitro.business.sport.api.cr.BallType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BallTypeContent implements Function2 {
    public final boolean selected;
    public final BallType ballType;
    /**
     * Handed on to BallTypeChip as is. Nothing in this class calls it.
     */
    public final Function0 onClick;
    public final int changed;

    public BallTypeContent(boolean selected, BallType ballType, Function0 onClick, int changed) {
        this.selected = selected;
        this.ballType = ballType;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        SportHomeHeaderKt.BallTypeChip(this.selected, this.ballType, this.onClick, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
