/*
 * Returns a copy of a PrivilegesViewState in which only two fields change: the privileges data and
 * the selected venue. The captured Privileges is given the captured BonusInfo through
 * withBonusInfo before it goes into the copy. Every other field is read from the incoming state
 * and passed back unchanged.
 */
package app.ui.bonus;

import com.dravitro.business.activity.vip.privileges.domain.model.BonusInfo;

import kotlin.jvm.functions.Function1;

import privileges.PrivilegesViewState;

import app.vip.model.GameVenue;
import app.vip.model.Privileges;

public final class BonusInfoUpdate implements Function1 {
    /**
     * Base privileges object; a new instance carrying $info replaces the state's data.
     */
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
        // A null state fails here, before any getter runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        // Arguments are positional: the third slot is the data and the sixth is the selected
        // venue, so a shifted argument would put a value into the wrong field.
        return updateState.copy(updateState.isLoading(), updateState.getError(), this.$bonus.withBonusInfo(this.$info), updateState.getVenueSelectorExpanded(), updateState.getIndex(), this.$detail, updateState.getShowBonusDialog(), updateState.getShowApplyDialog(), updateState.isFirstStep(), updateState.getBalanceData(), updateState.getCurrentStep(), updateState.getInputAmount(), updateState.getDialogColumns(), updateState.getApplyBonusDialogLoading(), updateState.getVerificationGenerate(), updateState.getSelectedVipLevel(), updateState.getApplyBonusDialogVisible(), updateState.getApplyBonusDialogStep(), updateState.getApplyBonusDialogError(), updateState.getEligibilityResult());
    }
}
