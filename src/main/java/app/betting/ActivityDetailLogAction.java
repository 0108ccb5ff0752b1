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

/**
 * Zero-argument action picked by kind. Each branch casts target and argument to its own types.
 */
public final class ActivityDetailLogAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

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
                // Submitting is cleared on every call. p() is called on the nav controller only
                // when no orders remain, so leftover orders keep this screen.
                bettingVm.isSubmitting.setValue(Boolean.FALSE);
                if (bettingVm.orders.isEmpty()) {
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController)capturedField;
                    navController.p();
                }
                return Unit.INSTANCE;
            case 1:
                DiscountBean discountBean = (DiscountBean)outerField;
                // Builds a readable dump of every field for the log. String fields are wrapped in
                // quotes and the rest are not, so a null string shows as "null" in quotes. A field
                // added to the bean appears here only if this literal is edited.
                String msg = "\n        ActivityBean(\n            activityClass = " + discountBean.activityClass + ",\n            activityEndTime = \"" + discountBean.activityEndTime + "\",\n            activityListPicture = \"" + discountBean.activityListPicture + "\",\n            activityMoney = \"" + discountBean.activityMoney + "\",\n            activityStartTime = \"" + discountBean.activityStartTime + "\",\n            activityTag = \"" + discountBean.activityTag + "\",\n            activityVenues = \"" + discountBean.activityVenues + "\",\n            appDetail = \"" + discountBean.appDetail + "\",\n            appDetailDark = \"" + discountBean.appDetailDark + "\",\n            appListPicture = \"" + discountBean.appListPicture + "\",\n            appTagPicture = \"" + discountBean.appTagPicture + "\",\n            appTopicLink = \"" + discountBean.appTopicLink + "\",\n            contentDisplayForm = " + discountBean.contentDisplayForm + ",\n            contentForm = " + discountBean.contentForm + ",\n            countCycle = " + discountBean.countCycle + ",\n            createdAt = \"" + discountBean.createdAt + "\",\n            cycle = " + discountBean.cycle + ",\n            darkAppListPicture = \"" + discountBean.darkAppListPicture + "\",\n            displayEndTime = \"" + discountBean.displayEndTime + "\",\n            displayForm = \"" + discountBean.displayForm + "\",\n            displayStartTime = \"" + discountBean.displayStartTime + "\",\n            donationMaxMoney = \"" + discountBean.donationMaxMoney + "\",\n            donationRatio = \"" + discountBean.donationRatio + "\",\n            effectiveOdds = " + discountBean.effectiveOdds + ",\n            flowRequirements = \"" + discountBean.flowRequirements + "\",\n            h5RelativeUrl = \"" + discountBean.h5RelativeUrl + "\",\n            hkOdds = " + discountBean.hkOdds + ",\n            id = " + discountBean.id + ",\n            ifOdds = " + discountBean.ifOdds + ",\n            isAutomatic = " + discountBean.isAutomatic + ",\n            isDelete = " + discountBean.isDelete + ",\n            isPermanent = " + discountBean.isPermanent + ",\n            latest = \"" + discountBean.latest + "\",\n            levelRequirement = \"" + discountBean.levelRequirement + "\",\n            participation = " + discountBean.participation + ",\n            pcRelativeUrl = \"" + discountBean.pcRelativeUrl + "\",\n            rechargeType = " + discountBean.rechargeType + ",\n            redPointFrequency = " + discountBean.redPointFrequency + ",\n            redPointShowStatus = " + discountBean.redPointShowStatus + ",\n            redPointStatus = " + discountBean.redPointStatus + ",\n            redemptionPeriod = " + discountBean.redemptionPeriod + ",\n            sharePicture = \"" + discountBean.sharePicture + "\",\n            sharePictureDark = \"" + discountBean.sharePictureDark + "\",\n            sort = " + discountBean.sort + ",\n            specialDiscount = " + discountBean.specialDiscount + ",\n            status = " + discountBean.status + ",\n            supportClient = " + discountBean.supportClient + ",\n            title = \"" + discountBean.title + "\",\n            type = " + discountBean.type + ",\n            updatedAt = \"" + discountBean.updatedAt + "\",\n            webBackgroundPicture = \"" + discountBean.webBackgroundPicture + "\",\n            webDetail = \"" + discountBean.webDetail + "\",\n            webListPicture = \"" + discountBean.webListPicture + "\",\n            webMainPicture = \"" + discountBean.webMainPicture + "\",\n            webTopicLink = \"" + discountBean.webTopicLink + "\",\n            h5LinkUrl = \"" + discountBean.h5LinkUrl + "\"\n        )\n    ";
                Log.e("ActivityDetails", bk.p_2.i(msg));
                NavigationHelper navigationHelper = NavigationHelper.instance;
                // type is passed as text, e.g. 3 becomes "3".
                NavigationHelper.routeActivity((androidx.navigation.NavHostController)capturedField, discountBean.id, discountBean.title, discountBean.appTopicLink, String.valueOf(discountBean.type));
                return Unit.INSTANCE;
            case 2:
                Object data = ((PagingResult.Data) capturedField).data;
                ((Function2) outerField).invoke(0, data);
                return Unit.INSTANCE;
            default:
                // If the state is already prepared the video is marked ended, otherwise it is
                // marked prepared. Neither path resets the other flag.
                Boolean isPrepared = (Boolean)((androidx.compose.runtime.MutableState)capturedField).getValue();
                boolean isPreparedflag = isPrepared.booleanValue();
                VideoState localVideoState = ((OfficialSponsorViewModel)this.target).sponsorState;
                if (isPreparedflag) {
                    localVideoState.isEnded.setValue(true);
                } else {
                    localVideoState.isPrepared.setValue(true);
                }
                return Unit.INSTANCE;
        }
    }
}
