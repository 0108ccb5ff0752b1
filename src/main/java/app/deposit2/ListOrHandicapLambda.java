/*
 * Serves two composables from three Object fields: kind 0 calls
 * FirstDepositContentKt.showVenueSelector, and any other kind calls
 * HandicapComposablesKtKt.renderHandicapPlay. Both branches pass the composer and the stored
 * changed flags, with their lowest bit set and run through updateChangedFlags.
 */
package app.deposit2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.handicap.ui.HandicapComposablesKtKt;
import com.dravitro.business.sport.bean.GameBean;
import com.dravitro.business.sport.bean.HandicapPlayBean;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ListOrHandicapLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int changed;
    public final Object second;
    public final Object third;

    /**
     * The constructor keeps the three objects without checking their types, so a mismatch with the
     * kind only shows up when invoke casts them. Note that changed comes before kind in the
     * argument list.
     */
    public ListOrHandicapLambda(Object itemProvider, Object hasOncePass, Object uiState, int changed, int kind) {
        this.kind = kind;
        this.first = itemProvider;
        this.second = hasOncePass;
        this.third = uiState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kind 0 expects a List, a SelectType and an Function1. Any other kind expects a j_2, a
        // HandicapPlayBean and a GameBean; otherwise a ClassCastException is thrown.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int _changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FirstDepositContentKt.showVenueSelector((List) this.first, (SelectType) second, (Function1) this.third, composer, _changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int _changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In this branch the first field is cast to Modifier, so it must hold one.
                HandicapComposablesKtKt.renderHandicapPlay((Modifier) this.first, (HandicapPlayBean) second, (GameBean) this.third, composer, _changed);
                return Unit.INSTANCE;
            }
        }
    }
}
