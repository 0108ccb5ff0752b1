/*
 * Re-runs VipLevelPanel.VipLevelSwitcher with a stored modifier, colour, card and two callbacks
 * plus the Composer it is handed, and returns Unit.
 */
package app.vip.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.dravitro.business.activity.vip.privileges.domain.model.VipCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes VipLevelSwitcher with the captured modifier, colour, card and both callbacks. onPrimary
 * must stay before onSecondary to match the call.
 */
public final class VipCardContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final VipCard card;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedBits;

    /**
     * Each argument is stored unchanged and forwarded in the same order, so the constructor's
     * order is what the switcher receives, with the colour kept as a raw long.
     */
    public VipCardContent(androidx.compose.ui.Modifier modifier, long color, VipCard card, Function0 onPrimary, Function0 onSecondary, int changedBits) {
        this.modifier = modifier;
        this.color = color;
        this.card = card;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set before updateChangedFlags, so stored flags of 8 reach it as 9.
        int combined = this.changedBits | 1;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
        Function0 primary = this.onPrimary;
        Function0 secondary = this.onSecondary;
        VipLevelPanel.VipLevelSwitcher(this.modifier, this.color, this.card, primary, secondary, composer, changed);
        return Unit.INSTANCE;
    }
}
