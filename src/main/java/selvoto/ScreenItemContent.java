/*
 * Restart lambda that redraws GameMatchItemWithBet for the captured match item and Function1,
 * passing the Composer it receives and the captured int with its low bit set.
 */
package selvoto;

import com.dravitro.business.activity.selvoto.GameMatchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenItemContent implements Function2 {
    public final int $fromResId;
    public final GameMatchItem $group;
    public final Function1 $itemKey;

    public ScreenItemContent(GameMatchItem gameMatchItem, Function1 function1, int i) {
        this.$group = gameMatchItem;
        this.$itemKey = function1;
        this.$fromResId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int fromResId = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$fromResId | 1);
        GameMatchItem group = this.$group;
        Function1 itemKey = this.$itemKey;
        GameMatchListKt.GameMatchItemWithBet(group, itemKey, composer, fromResId);
        return Unit.INSTANCE;
    }
}
