/*
 * Two-way restart lambda for composables: the captured item, callbacks, int and the object in
 * $messageResId are handed to one of two composable functions together with the Composer it is
 * invoked with. The variant fixed at construction decides which function and which casts apply, so
 * captured objects of the wrong type fail with ClassCastException only when the lambda is invoked.
 */
package selvoto;

import com.dravitro.business.activity.alsarex.GiftItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util2.PagingResult;

public final class DualActionLambda implements Function2 {
    public final int $callbackCount;
    public final Object $callbacks;
    public final int $fromResId;
    public final Object $item;
    public final Object $messageResId;
    public final int variant;

    /**
     * Fields are typed Object so one class can carry either variant's arguments; callers must pass
     * types that match the chosen variant.
     */
    public DualActionLambda(Object item, Object callbacks, int i, Object messageResId, int fromResId, int variant) {
        this.variant = variant;
        this.$item = item;
        this.$callbacks = callbacks;
        this.$callbackCount = i;
        this.$messageResId = messageResId;
        this.$fromResId = fromResId;
    }

    @Override
    public final Object invoke(Object messageResId, Object fromResId) {
        // Variant 0 redraws the pagination content, and any other value draws a gift card.
        // $messageResId holds a androidx.navigation.NavHostController in the first case and a Function1 in the second.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) messageResId;
                ((Integer) fromResId).intValue();
                // Setting the low bit turns a captured 6 into 7 before updateChangedFlags sees it.
                int updateMessage = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$fromResId | 1);
                SelvoToContentUIKt.SelvoToContentUI((PagingResult) this.$item, (SelvoToViewModel) this.$callbacks, this.$callbackCount, (androidx.navigation.NavHostController) this.$messageResId, composer, updateMessage);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) messageResId;
                ((Integer) fromResId).getClass();
                int messageResId2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$fromResId | 1);
                int messageCount = this.$callbackCount;
                Function1 action1 = (Function1) this.$messageResId;
                alsarex.ui.AlsaRexComposablesKt.GiftItemCard((GiftItem) this.$item, (androidx.compose.ui.Modifier) this.$callbacks, messageCount, action1, composer2, messageResId2);
                return Unit.INSTANCE;
        }
    }
}
