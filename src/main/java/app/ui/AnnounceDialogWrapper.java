/*
 * Captures the arguments of AnnounceScreenKt.AnnounceDialog so the dialog can be re-invoked later
 * as a Function2 that takes a Composer and an int.
 */
package app.ui;

import com.dravitro.bean.NoticeBean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class AnnounceDialogWrapper implements Function2 {
    public final NavController navController;
    public final Function0 onDismiss;
    public final NoticeBean announce;
    public final int flags;

    public AnnounceDialogWrapper(NavController navController, Function0 onDismiss, NoticeBean announce, int flags) {
        this.navController = navController;
        this.onDismiss = onDismiss;
        this.announce = announce;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is unboxed and ignored. The stored flags get their lowest bit set and
        // pass through updateChangedFlags before being handed on as the changed mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AnnounceScreenKt.AnnounceDialog(navController, onDismiss, announce, composer, changed);
        return Unit.INSTANCE;
    }
}
