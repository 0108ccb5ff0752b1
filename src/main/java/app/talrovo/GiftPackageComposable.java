/*
 * Captures the arguments of TalroVoGiftViewKt.TalroVoGiftView so the gift view can be called later
 * as a Function2 of composer and changed flags. invoke ignores its second argument and forwards
 * every stored value unchanged, in constructor order. Only the flags are rewritten first: bit 0 is
 * set and the result is passed through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.talrovo;


import kotlin.Unit;

import com.dravitro.api.GiftPackageWalletInfo;
import com.dravitro.api.NoviceGiftPackageInfo;
import com.dravitro.api.TaskConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class GiftPackageComposable implements Function2 {
    public final NoviceGiftPackageInfo info;
    public final Function0 onReceive;
    public final Function0 onHide;
    public final TaskConfig config;
    public final Function0 onClaim;
    public final boolean enabled;
    public final GiftPackageWalletInfo wallet;
    public final Function0 onClose;
    public final Function0 onDismiss;
    /**
     * These are the caller's flags, and invoke forces on only bit 0, so a stored 0 reaches
     * updateChangedFlags as 1.
     */
    public final int flags;

    /**
     * Five of the parameters are Function0, so swapping two of them compiles silently; the call in
     * invoke must keep the order TalroVoGiftView expects.
     */
    public GiftPackageComposable(NoviceGiftPackageInfo noviceGiftPackageInfo, TaskConfig taskConfig, Function0 onClaim, Function0 onReceive, Function0 onHide, Function0 onClose, Function0 onDismiss, boolean enabled, GiftPackageWalletInfo giftPackageWalletInfo, int flags) {
        this.info = noviceGiftPackageInfo;
        this.config = taskConfig;
        this.onClaim = onClaim;
        this.onReceive = onReceive;
        this.onHide = onHide;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.wallet = giftPackageWalletInfo;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TalroVoGiftViewKt.TalroVoGiftView(this.info, this.config, this.onClaim, this.onReceive, this.onHide, this.onClose, this.onDismiss, this.enabled, this.wallet, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
