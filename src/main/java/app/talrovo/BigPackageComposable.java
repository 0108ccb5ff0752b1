/*
 * Captures every argument of GiftPackageKt.GameBigPackageCard so the card can be called later as a
 * Function2 of composer and changed flags. invoke ignores its second argument and uses the stored
 * flags instead. The constructor and the call take the same parameter order, which matters because
 * onSelect and onClose are both Function2 and would still compile if swapped.
 */
package app.talrovo;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.dravitro.api.GameBigPackageInfo;
import com.dravitro.api.TaskConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;

public final class BigPackageComposable implements Function2 {
    public final Function1 onOpen;
    public final Function2 onSelect;
    public final Function2 onClose;
    public final TalroVoTaskState state;
    public final TaskConfig config;
    public final NavController host;
    public final GameBigPackageInfo info;
    public final int flags;

    public BigPackageComposable(NavController navController, TaskConfig taskConfig, TalroVoTaskState talroVoTaskState, GameBigPackageInfo gameBigPackageInfo, Function2 onSelect, Function1 onOpen, Function2 onClose, int flags) {
        this.host = navController;
        this.config = taskConfig;
        this.state = talroVoTaskState;
        this.info = gameBigPackageInfo;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags, so
        // stored flags of 4 go in as 5. The result becomes GameBigPackageCard's last argument.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GiftPackageKt.GameBigPackageCard(this.host, this.config, this.state, this.info, this.onSelect, this.onOpen, this.onClose, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
