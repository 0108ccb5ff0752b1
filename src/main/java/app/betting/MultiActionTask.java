/*
 * Six actions selected by kind. Kind 0 raises a betting order's stake, and kind 1 formats the time
 * left until a match config's end time and returns whether time remains. Kind 2 recomputes a
 * deposit against the latest wallet balance, and kind 3 copies a bet record's order number. Kind 4
 * runs a game search by name, and any other kind launches device-info loading in the view model's
 * scope.
 */
package app.betting;

import app.deposit2.DepositActivityViewModel;
import app.deposit2.DepositUiState;
import app.device.DeviceInfoTask;
import app.device.info.DeviceInfoVm;
import transfer.TransferHeaderViewModel;
import app.ui.ErrorViews;
import app.ui.venue.EgameSearchVm;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.dravitro.bean.BetRecordBean;
import com.dravitro.bean.EGameBean;
import com.dravitro.business.activity.selvoto.GameMatchItem;
import com.dravitro.business.activity.selvoto.OperationPageConfigDetail;
import com.dravitro.business.sport.api.cr.BettingOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionTask(Object target, int kind, Object argument) {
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
                BettingOrder order = (BettingOrder) outerField;
                if (order != null) {
                    // Adds 10 to the stake, for example 50 becomes 60; a null order skips this,
                    // but the callback still runs.
                    order.setStake(order.getStake() + 10);
                }
                ((Function0) capturedField).invoke();
                return Unit.INSTANCE;
            case 1:
                OperationPageConfigDetail config = ((GameMatchItem) outerField).config;
                String dateString = config != null ? config.endTime : null;
                if (dateString == null) {
                    // A missing config or end time becomes an empty string, which parse rejects,
                    // so the catch below gives the zero result.
                    dateString = "";
                }

                // The end time is read as year-month-day hour:minute:second in the device's
                // default locale and time zone.
                SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                dataFormat.setTimeZone(TimeZone.getDefault());

                Pair targetTime;
                try {
                    Date targetTimes = dataFormat.parse(dateString);
                    Date now = new Date();
                    long diff = 0;
                    if (targetTimes != null) {
                        // If parse returns null, diff stays 0 and the zero result is used.
                        diff = targetTimes.getTime() - now.getTime();
                    }

                    // Breaks the remaining milliseconds into days, hours, minutes and seconds. For
                    // example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, because
                    // each smaller unit is taken modulo its range.
                    if (diff > 0) {
                        long days = TimeUnit.MILLISECONDS.toDays(diff);
                        long hours = TimeUnit.MILLISECONDS.toHours(diff) % 24;
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60;
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60;
                        // Each component goes through ph.i.D with 0L before being joined with the
                        // unit labels.
                        String formattedTimeStr = ph.i.D(0L, days) + "日 " + ph.i.D(0L, hours) + "时 " + ph.i.D(0L, minutes) + "分 " + ph.i.D(0L, seconds) + "秒";
                        targetTime = new Pair(formattedTimeStr, true);
                    } else {
                        // An end time that is now or already past gives the all-zero text and
                        // false.
                        targetTime = new Pair("0日 0时 0分 0秒", false);
                    }
                } catch (Exception e1) {
                    targetTime = new Pair("0日 0时 0分 0秒", false);
                }

                String formattedTime = (String) targetTime.getFirst();
                androidx.compose.runtime.MutableState remainTimestate = (androidx.compose.runtime.MutableState) capturedField;
                // The formatted text is written into the remaining-time state in every case,
                // including the zero cases.
                remainTimestate.setValue(formattedTime);

                Boolean isCountingdown = (Boolean) targetTime.getSecond();
                boolean isCountingdownBool = isCountingdown.booleanValue();

                // Returns the boxed flag: true while time remains, false otherwise.
                return isCountingdown;
            case 2:
                String centerWalletBalance = ((TransferHeaderViewModel) capturedField).getWalletBalance().balance;
                DepositActivityViewModel vm = (DepositActivityViewModel) outerField;
                Intrinsics.checkNotNullParameter(centerWalletBalance, "centerWalletBalance");
                // Calls onAmountChanged with the amount already in the UI state and the balance
                // read from the transfer header, so the amount is unchanged but the computation
                // uses the latest balance.
                vm.onAmountChanged(((DepositUiState) vm.uiStateMutable.getValue()).depositAmount, centerWalletBalance);
                return Unit.INSTANCE;
            case 3:
                // Wraps the bet record's order number, passes it to c on target, then shows a
                // toast.
                n2.b_2 s = new n2.b_2(((BetRecordBean) capturedField).orderNo, null, 6);
                f2.b2_2 clipboardManager = (f2.b2_2) outerField;
                clipboardManager.c(s);
                ErrorViews.showToast("复制成功");
                return Unit.INSTANCE;
            case 4:
                EGameBean eGameBean = (EGameBean) capturedField;
                String keyCode = eGameBean.gameName;
                EgameSearchVm searchVm = (EgameSearchVm) outerField;
                Intrinsics.checkNotNullParameter(keyCode, "value");
                // The query is set and search runs only when bk.w_2.z returns false for the name
                // and a newline string.
                if (!bk.w_2.z(keyCode, "\n", false)) {
                    searchVm.query.setValue(keyCode);
                    searchVm.search();
                }
                return Unit.INSTANCE;
            default:
                DeviceInfoVm deviceInfoVm = (DeviceInfoVm) outerField;
                Context context = (Context) capturedField;
                // DeviceInfoTask gets the context and runs in the DeviceInfoVm's scope.
                ek.g_2.c(ViewModelKt.getViewModelScope(deviceInfoVm), null, null, new DeviceInfoTask(context, null), 3);
                return Unit.INSTANCE;
        }
    }
}
