package app.ui.bonus;

import com.dravitro.business.activity.vip.privileges.domain.model.BonusInfo;

import kotlin.jvm.functions.Function1;

import privileges.PrivilegesViewState;

import app.vip.model.GameVenue;
import app.vip.model.Privileges;

public final class BonusInfoUpdate implements Function1 {
    public final Privileges $bonus;
    public final BonusInfo $info;
    public final GameVenue $detail;

    public BonusInfoUpdate(Privileges bonus, BonusInfo bonusInfo, GameVenue gameVenue) {
        this.$bonus = bonus;
        this.$info = bonusInfo;
        this.$detail = gameVenue;
    }

    @Override
    public final Object invoke(Object obj) {
        PrivilegesViewState updateState = (PrivilegesViewState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        // Bonus info is attached to the captured bonus, not to the state's current data. The
        // captured venue becomes the sixth argument.
        return PrivilegesViewState.copy$default(updateState, false, null, Privileges.withBonusInfo(this.$bonus, this.$info), false, 0, this.$detail, false, null, 0, null, null, false, null, 32731);
    }
}
