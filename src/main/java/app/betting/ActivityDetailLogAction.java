/*
 * A no-argument callback whose behaviour is picked by kind, so one class can stand in for four
 * unrelated UI actions. Each branch casts target and argument to the types it needs, so a
 * mismatched pairing fails with ClassCastException only when invoke runs. Kind 0 clears a betting
 * view model's submitting flag and leaves the screen once no orders remain. Kind 1 logs a
 * discount's fields and routes to its activity page, kind 2 forwards paged data to a two-argument
 * callback, and any other kind advances a sponsor video state.
 */
package app.betting;

import android.util.Log;

import app.util2.PagingResult;
import web.NavigationHelper;
import app.intro.OfficialSponsorViewModel;
import app.dispatch.VideoState;

import com.dravitro.bean.DiscountBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityDetailLogAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 are handled explicitly, and every other value falls
     * through to the video-state branch.
     */
    public final int kind;
    /**
     * The main object a branch acts on; its type depends on kind, for example a BettingViewModel
     * for kind 0 or a DiscountBean for kind 1.
     */
    public final Object target;
    /**
     * The secondary value: a NavHostController for kinds 0 and 1, a PagingResult.Success for kind
     * 2, otherwise a MutableState holding a Boolean.
     */
    public final Object argument;

    /**
     * Parameters arrive as target, kind, argument, which is not the order the fields are declared
     * in.
     */
    public ActivityDetailLogAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int switchingField = this.kind;
        Object capturedField = this.argument;
        Object outerField = this.target;
        switch (switchingField) {
            case 0:
                BettingViewModel bettingVm = (BettingViewModel) outerField;
                // Submitting is reset before the emptiness check, so the flag is cleared whether
                // or not navigation follows.
                bettingVm.isSubmitting().setValue(Boolean.FALSE);
                // The back stack is popped only when the order list is empty; while any orders
                // remain the user stays on the current screen.
                if (bettingVm.getOrders().isEmpty()) {
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController)capturedField;
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 1:
                DiscountBean discountBean = (DiscountBean)outerField;
                // Builds a multi-line dump of every bean field, with string values in quotes and
                // numeric or boolean values bare.
                String msg = "\n        ActivityBean(\n            activityClass = " + discountBean.getActivityClass() + ",\n            activityEndTime = \"" + discountBean.getActivityEndTime() + "\",\n            activityListPicture = \"" + discountBean.getActivityListPicture() + "\",\n            activityMoney = \"" + discountBean.getActivityMoney() + "\",\n            activityStartTime = \"" + discountBean.getActivityStartTime() + "\",\n            activityTag = \"" + discountBean.getActivityTag() + "\",\n            activityVenues = \"" + discountBean.getActivityVenues() + "\",\n            appDetail = \"" + discountBean.getAppDetail() + "\",\n            appDetailDark = \"" + discountBean.getAppDetailDark() + "\",\n            appListPicture = \"" + discountBean.getAppListPicture() + "\",\n            appTagPicture = \"" + discountBean.getAppTagPicture() + "\",\n            appTopicLink = \"" + discountBean.getAppTopicLink() + "\",\n            contentDisplayForm = " + discountBean.getContentDisplayForm() + ",\n            contentForm = " + discountBean.getContentForm() + ",\n            countCycle = " + discountBean.getCountCycle() + ",\n            createdAt = \"" + discountBean.getCreatedAt() + "\",\n            cycle = " + discountBean.getCycle() + ",\n            darkAppListPicture = \"" + discountBean.getDarkAppListPicture() + "\",\n            displayEndTime = \"" + discountBean.getDisplayEndTime() + "\",\n            displayForm = \"" + discountBean.getDisplayForm() + "\",\n            displayStartTime = \"" + discountBean.getDisplayStartTime() + "\",\n            donationMaxMoney = \"" + discountBean.getDonationMaxMoney() + "\",\n            donationRatio = \"" + discountBean.getDonationRatio() + "\",\n            effectiveOdds = " + discountBean.getEffectiveOdds() + ",\n            flowRequirements = \"" + discountBean.getFlowRequirements() + "\",\n            h5RelativeUrl = \"" + discountBean.getH5RelativeUrl() + "\",\n            hkOdds = " + discountBean.getHkOdds() + ",\n            id = " + discountBean.getId() + ",\n            ifOdds = " + discountBean.getIfOdds() + ",\n            isAutomatic = " + discountBean.isAutomatic() + ",\n            isDelete = " + discountBean.isDelete() + ",\n            isPermanent = " + discountBean.isPermanent() + ",\n            latest = \"" + discountBean.getLatest() + "\",\n            levelRequirement = \"" + discountBean.getLevelRequirement() + "\",\n            participation = " + discountBean.getParticipation() + ",\n            pcRelativeUrl = \"" + discountBean.getPcRelativeUrl() + "\",\n            rechargeType = " + discountBean.getRechargeType() + ",\n            redPointFrequency = " + discountBean.getRedPointFrequency() + ",\n            redPointShowStatus = " + discountBean.getRedPointShowStatus() + ",\n            redPointStatus = " + discountBean.getRedPointStatus() + ",\n            redemptionPeriod = " + discountBean.getRedemptionPeriod() + ",\n            sharePicture = \"" + discountBean.getSharePicture() + "\",\n            sharePictureDark = \"" + discountBean.getSharePictureDark() + "\",\n            sort = " + discountBean.getSort() + ",\n            specialDiscount = " + discountBean.getSpecialDiscount() + ",\n            status = " + discountBean.getStatus() + ",\n            supportClient = " + discountBean.getSupportClient() + ",\n            title = \"" + discountBean.getTitle() + "\",\n            type = " + discountBean.getType() + ",\n            updatedAt = \"" + discountBean.getUpdatedAt() + "\",\n            webBackgroundPicture = \"" + discountBean.getWebBackgroundPicture() + "\",\n            webDetail = \"" + discountBean.getWebDetail() + "\",\n            webListPicture = \"" + discountBean.getWebListPicture() + "\",\n            webMainPicture = \"" + discountBean.getWebMainPicture() + "\",\n            webTopicLink = \"" + discountBean.getWebTopicLink() + "\",\n            h5LinkUrl = \"" + discountBean.getH5LinkUrl() + "\"\n        )\n    ";
                // trimIndent removes the shared leading indentation and the blank first and last
                // lines before logging at error level under the ActivityDetails tag; navigation
                // then runs regardless.
                Log.e("ActivityDetails", kotlin.text.StringsKt.trimIndent(msg));
                NavigationHelper navigationHelper = NavigationHelper.INSTANCE;
                // The route gets the bean id, title and app topic link, the numeric type as text,
                // and a new empty list.
                navigationHelper.routeActivity((androidx.navigation.NavHostController)capturedField, discountBean.getId(), discountBean.getTitle(), discountBean.getAppTopicLink(), String.valueOf(discountBean.getType()), new java.util.ArrayList());
                return Unit.INSTANCE;
            case 2:
                // Unwraps the loaded data and passes it to the callback with 0 as the first
                // argument; CopyClipboardAction kind 2 does the same with 1 for PagingResult.Data.
                Object data = ((PagingResult.Success) capturedField).getData();
                ((Function2) outerField).invoke(0, data);
                return Unit.INSTANCE;
            default:
                // Unboxing the stored Boolean throws NullPointerException if the state holds null.
                Boolean isPrepared = (Boolean)((androidx.compose.runtime.MutableState)capturedField).getValue();
                boolean isPreparedflag = isPrepared.booleanValue();
                VideoState localVideoState = ((OfficialSponsorViewModel)this.target).getSponsorState();
                // A two-step progression: while the flag reads false the sponsor state is marked
                // prepared, and once it reads true it is marked ended. The flag is read from
                // argument, but the writes go to the VideoState of the OfficialSponsorViewModel in
                // target.
                if (isPreparedflag) {
                    localVideoState.isEnded().setValue(true);
                } else {
                    localVideoState.isPrepared().setValue(true);
                }
                return Unit.INSTANCE;
        }
    }
}
