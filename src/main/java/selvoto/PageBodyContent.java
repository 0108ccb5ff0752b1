/*
 * Restart lambda holding the arguments of one SelvoToContentUI call so the composable can run
 * again with a new Composer; $listState holds the NavHostController passed as the fourth argument.
 */
package selvoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.PagingResult;

public final class PageBodyContent implements Function2 {
    public final int $callbackCount;
    public final SelvoToViewModel $callbacks;
    public final int $fromResId;
    public final androidx.navigation.NavHostController $listState;
    public final PagingResult $paginator;

    public PageBodyContent(PagingResult pagingResult, SelvoToViewModel selvoToViewModel, int i, androidx.navigation.NavHostController navController, int i2) {
        this.$paginator = pagingResult;
        this.$callbacks = selvoToViewModel;
        this.$callbackCount = i;
        this.$listState = navController;
        this.$fromResId = i2;
    }

    /**
     * Restarts SelvoToContentUI with the captured arguments. The second argument is only
     * cast, and the captured int has its low bit set first.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // A captured 4, for example, becomes 5 before updateChangedFlags sees it.
        int fromResId = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$fromResId | 1);
        PagingResult paginator = this.$paginator;
        SelvoToViewModel selvoToViewModel = this.$callbacks;
        int callbackCount = this.$callbackCount;
        androidx.navigation.NavHostController navController = this.$listState;
        SelvoToContentUIKt.SelvoToContentUI(paginator, selvoToViewModel, callbackCount, navController, composer, fromResId);
        return Unit.INSTANCE;
    }
}
