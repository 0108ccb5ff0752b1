/*
 * Calls one of two composables again with a Modifier and two captured objects. Kind 0 calls
 * BalanceRow with both objects as Strings. Any other kind calls CommendTags with a FeedBackCommend
 * and a Function2. For BalanceRow the field named onClick holds the second String, so the field
 * names fit only one branch.
 */
package app.callbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dravitro.bean.FeedBackCommend;
import feedback2.FeedbackScreenKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeTextFunction implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final Object text;
    public final Object onClick;
    public final int kind;

    public ComposeTextFunction(androidx.compose.ui.Modifier modifier, Object object, Object object2, int n, int n2) {
        this.kind = n2;
        this.modifier = modifier;
        this.text = object;
        this.onClick = object2;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        switch (this.kind) {
            case 0: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VenueCardsKt.BalanceRow(this.modifier, (String)this.text, (String)this.onClick, composer, n);
                return Unit.INSTANCE;
            }
        }
        // This branch takes the same flag step as kind 0: bit 0 is set, then the flags go through
        // updateChangedFlags.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FeedbackScreenKt.CommendTags(this.modifier, (FeedBackCommend)this.text, (Function2)this.onClick, composer, n);
        return Unit.INSTANCE;
    }
}
