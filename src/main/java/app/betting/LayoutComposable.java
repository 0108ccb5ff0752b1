/*
 * A composable lambda that calls one of three composables with the stored payload and restart
 * flags, chosen by kind. Kind 0 shows the single-bet total, kind 1 shows team honors, and any
 * other kind shows the policy link screen.
 */
package app.betting;

import androidx.compose.runtime.Composer;

import app.intro.OfficialSponsorScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutComposable implements Function2 {
    public final int kind;
    public final Object payload;
    public final int changed;

    /**
     * Parameters arrive as changed, kind, payload.
     */
    public LayoutComposable(int changed, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int switchingField = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The payload's type depends on kind: a BettingViewModel for 0, a List for 1, a
        // NavHostController otherwise.
        switch (switchingField) {
            case 0:
                // Each branch sets bit 1 of changed and passes the result through
                // updateChangedFlags before the call.
                int flags = this.changed | 1;
                SingleBetTotalViewKt.SingleBetTotalView((BettingViewModel) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            case 1:
                int params = this.changed | 1;
                OfficialSponsorScreenKt.TeamHonor((List) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(params));
                return Unit.INSTANCE;
            default:
                int flags2 = this.changed | 1;
                login.PolicyLinkKt.PolicyLinkScreen((androidx.navigation.NavHostController) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags2));
                return Unit.INSTANCE;
        }
    }
}
