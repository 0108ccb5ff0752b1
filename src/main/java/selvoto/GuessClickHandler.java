/*
 * Handles a tap on one guess option for a match. It checks that the match has an operation config
 * and that the option is not settled. It then checks the end status and the close status in that
 * order. Only when both checks pass does it start a bet action in the view model's scope, with the
 * tapped option's id in the config copy.
 */
package selvoto;

import androidx.lifecycle.p0_2;

import com.dravitro.business.activity.selvoto.GameMatchItem;
import com.dravitro.business.activity.selvoto.GuessDetail;
import com.dravitro.business.activity.selvoto.OperationPageConfigDetail;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ui.ErrorViews;

public final class GuessClickHandler implements Function1 {
    public final SelvoToViewModel $viewModel;
    public final int $guessType;
    /**
     * Source of the operation config that the bet is built from.
     */
    public final GameMatchItem $match;

    public GuessClickHandler(SelvoToViewModel viewModel, int guessType, GameMatchItem gameMatchItem) {
        this.$viewModel = viewModel;
        this.$guessType = guessType;
        this.$match = gameMatchItem;
    }

    @Override
    public final Object invoke(Object guessDetail) {
        GuessDetail guessDetail2 = (GuessDetail) guessDetail;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guessDetail2, "it");
        OperationPageConfigDetail operationPageConfigDetail = this.$match.operationConfig;
        // With no config, or with a settled option, the tap does nothing at all and shows no
        // toast.
        if (operationPageConfigDetail != null && !kotlin.jvm.internal.Intrinsics.areEqual(guessDetail2.isSettled, Boolean.TRUE)) {
            Integer num = operationPageConfigDetail.endStatus;
            // The end status is checked before the close status, so when both are 2 the user sees
            // the ended toast.
            if (num == null || num.intValue() != 2) {
                Integer num2 = operationPageConfigDetail.closeStatus;
                if (num2 == null || num2.intValue() != 2) {
                    // The bet action gets the view model, the guess type and the config copy.
                    SelvoToViewModel _viewModel = this.$viewModel;
                    // Only when neither status is 2 is a GuessPageBetAction built and passed to
                    // ek.g_2.c, with the tapped option as the config's playId.
                    ek.g_2.c(p0_2.a(_viewModel), null, null, new GuessPageBetAction(_viewModel, this.$guessType, operationPageConfigDetail.copy(operationPageConfigDetail.matchId, guessDetail2.id, operationPageConfigDetail.prizePool, operationPageConfigDetail.endTime, operationPageConfigDetail.endStatus, operationPageConfigDetail.closeStatus, operationPageConfigDetail.guessDetails), null), 3);
                } else {
                    // Toast shown when the close status is 2: the guess is closed.
                    ErrorViews.showToast("竞猜已关闭");
                }
            } else {
                // Toast shown when the end status is 2: the guess has ended.
                ErrorViews.showToast("竞猜已结束");
            }
        }
        // Unit is returned on every path, including the silent ones.
        return Unit.INSTANCE;
    }
}
