/*
 * Restart lambda holding the arguments of one SelvoToScreen call: the title, the int, the
 * NavHostController kept in $listState and the view model, so the screen can be recomposed with a
 * fresh Composer.
 */
package selvoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledRowAction implements Function2 {
    public final SelvoToViewModel $callback;
    public final int $fromResId;
    public final androidx.navigation.NavHostController $listState;
    public final int $messageResId;
    public final String $title;

    public TitledRowAction(String str, int i, androidx.navigation.NavHostController navController, SelvoToViewModel selvoToViewModel, int i2) {
        this.$title = str;
        this.$messageResId = i;
        this.$listState = navController;
        this.$callback = selvoToViewModel;
        this.$fromResId = i2;
    }

    /**
     * Restarts SelvoToScreen with the captured arguments. The second argument is only
     * cast, and the captured int has its low bit set before it is passed on.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int fromResId = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$fromResId | 1);
        String str = this.$title;
        int i = this.$messageResId;
        androidx.navigation.NavHostController navController = this.$listState;
        SelvoToViewModel selvoToViewModel = this.$callback;
        // The final 0 is the same on every invocation, and the flags come only from $fromResId,
        // never from the received Integer.
        SelvoToScreenKt.SelvoToScreen(str, i, navController, selvoToViewModel, composer, fromResId, 0);
        return Unit.INSTANCE;
    }
}
