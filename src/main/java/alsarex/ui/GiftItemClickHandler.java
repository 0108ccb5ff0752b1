/*
 * Decides what a click on a gift leads to: it checks the activity status for the selected tab,
 * then whether the user has reached that tab's required amount, then maps the gift to a
 * Confirmation. Errors are logged and shown as a toast; every other outcome goes to a
 * GiftConfirmHandler built for this gift. The selected tab is read from dialogState on each click,
 * not when the handler is created.
 */
package alsarex.ui;

import android.text.TextUtils;

import androidx.compose.runtime.MutableState;

import app.sport.api.ScoreBeanHelper;
import app.ui.ErrorViews;
import app.util2.NumberUtils;

import app.sport.gamelist.GiftConfirmHandler;

import com.dravitro.business.activity.alsarex.GiftItem;
import com.dravitro.business.activity.alsarex.AlsaRexData;
import com.dravitro.business.activity.alsarex.TabList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.LoggerHolder;

/**
 * 礼物点击处理器
 */
public final class GiftItemClickHandler implements Function1 {

    public final AlsaRexViewModel viewModel;
    public final AlsaRexData giftData;
    public final String activityTitle;

    // 需要传入当前dialogState以获取selectedTabIndex
    public final MutableState<AlsaRexUiState> dialogState;

    public GiftItemClickHandler(final AlsaRexViewModel viewModel, final AlsaRexData giftData,
                                final String activityTitle, final MutableState dialogState) {
        this.viewModel = viewModel;
        this.giftData = giftData;
        this.activityTitle = activityTitle;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(final Object o) {
        final GiftItem giftItem = (GiftItem)o;
        // Index 0 is the valid-bet tab and 1 the first-deposit tab; any index other than 1 reads
        // validBetStatus, and indices above 1 use a progress amount of 0.0 below.
        final int selectedTabIndex = this.dialogState.getValue().selectedTabIndex;
        final GiftConfirmHandler giftConfirmHandler = new GiftConfirmHandler(1, this.viewModel, giftItem);
        final AlsaRexData alsaRexData = this.giftData;
        final String activityTitle = this.activityTitle;
        long l;
        if (selectedTabIndex == 1) {
            l = alsaRexData.firstDepositStatus;
        }
        else {
            l = alsaRexData.validBetStatus;
        }
        // status 0: exchange period is over, status 2: activity has not started yet
        String s;
        if (l == 0L) {
            s = ScoreBeanHelper.concat3("尊敬的用户您好，您的", activityTitle, "兑换时间已过期，如有疑问请咨询客服");
        }
        else if (l == 2L) {
            s = "尊敬的用户您好，活动未到开始时间，如有疑问请咨询客服";
        }
        else {
            // Any other status gives an empty message, which TextUtils.isEmpty treats as no error,
            // so the amount checks run.
            s = "";
        }
        Confirmation confirmation;
        if (!TextUtils.isEmpty((CharSequence)s)) {
            confirmation = new Confirmation.ConfirmationError(s);
        }
        else {
            TabList tabList = vg.u_2.O(giftItem.tabList);
            // Without a usable tab a newly built TabList is used, so the amount lookups below
            // never dereference null.
            if (tabList == null) {
                tabList = new TabList(0L, 0.0, null, 0.0, 0.0, 31, null);
            }
            double n2;
            if (selectedTabIndex != 0) {
                if (selectedTabIndex != 1) {
                    n2 = 0.0;
                }
                else {
                    n2 = tabList.firstDepositAmount;
                }
            }
            else {
                n2 = tabList.validBetAmount;
            }
            // Shortfall example: requiredAmount 1000.0 and validBetAmount 350.0 on tab 0 give
            // 650.0, so the error asks for the formatted 650.0 more in valid bets; zero or a
            // negative result means the requirement is met.
            final double n3 = tabList.requiredAmount - n2;
            if (n3 > 0.0) {
                String s3;
                if (selectedTabIndex != 0) {
                    if (selectedTabIndex != 1) {
                        s3 = "金额";
                    }
                    else {
                        s3 = "首存金额";
                    }
                }
                else {
                    s3 = "有效投注";
                }
                confirmation = new Confirmation.ConfirmationError("兑换此礼品你还需要" + NumberUtils.formatAmount(n3) + "元" + s3 + "，请继续加油！");
            }
            else if (giftItem.confirmRequired == 1L) {
                confirmation = GiftConfirmationKt.toConfirmation(giftItem);
            }
            else if (giftItem.walletType == 1L) {
                confirmation = Confirmation.CentralWalletSuccess.INSTANCE;
            }
            else {
                confirmation = Confirmation.StadiumWalletSuccess.INSTANCE;
            }
        }
        if (confirmation instanceof Confirmation.ConfirmationError) {
            final Confirmation.ConfirmationError confirmationError = (Confirmation.ConfirmationError)confirmation;
            LoggerHolder.logger.error("兑换失败: " + confirmationError.message);
            ErrorViews.showToast(confirmationError.message);
        }
        else {
            // Both wallet results call toConfirmation again for what to pass on, so the handler
            // receives a Confirmation built from the gift rather than the marker object itself.
            if (confirmation instanceof Confirmation.CentralWalletSuccess) {
                giftConfirmHandler.invoke(GiftConfirmationKt.toConfirmation(giftItem));
            }
            else if (confirmation instanceof Confirmation.StadiumWalletSuccess) {
                giftConfirmHandler.invoke(GiftConfirmationKt.toConfirmation(giftItem));
            }
            else {
                // A Confirmation subtype outside these three and ConfirmationError, for instance
                // one returned by toConfirmation above, ends in NoWhenBranchMatchedException.
                if (!(confirmation instanceof Confirmation.AdditionalConfirmation)) {
                    throw new NoWhenBranchMatchedException();
                }
                giftConfirmHandler.invoke(confirmation);
            }
        }
        return Unit.INSTANCE;
    }
}
