/*
 * Compose lambda that chooses which row composable to call again, based on kind. Kind 0 draws a
 * GameMatchItem through MatchTeamsRow. Kind 1 draws a GameBean through GameRow. Any other kind
 * draws Step2View for a FindPwdVm.
 */
package selvoto;

import com.dravitro.business.activity.selvoto.GameMatchItem;
import com.dravitro.business.sport.bean.GameBean;

import app.findpwd.FindPwdVm;
import gamedetail.ChooseAllGamesViewKt;
import kotlin.jvm.functions.Function2;
import ui.pwd.FindPwdViewKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentSwitch implements Function2 {
    public final int kind;
    /**
     * Its real type depends on kind; a mismatch fails at the cast in invoke.
     */
    public final Object item;
    public final int flags;

    /**
     * The constructor takes flags before kind and item, an order that differs from the field
     * declarations.
     */
    public ContentSwitch(int flags, int kind, Object item) {
        this.kind = kind;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        switch (i) {
            case 0:
                // The stored flags get bit 1 before updateChangedFlags, the same way in every
                // branch.
                GameMatchListKt.MatchTeamsRow((GameMatchItem) this.item, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ChooseAllGamesViewKt.GameRow((GameBean) this.item, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                FindPwdViewKt.Step2View((FindPwdVm) this.item, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
