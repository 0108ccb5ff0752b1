/*
 * Applies one small change picked by kind to the target given at construction, such as clearing a
 * result, setting a flag, toggling a boolean or reloading a page. The target must be the type that
 * kind expects, or the cast in that branch throws ClassCastException. Every kind returns Unit
 * except kind 8, which returns an Integer count computed from a String target.
 */
package app.ui;

import app.compose.WebViewModel;
import app.compose.content.PersonalInfoVm;
import app.alipay.AddAlipayVm;
import app.deposit.order.DepositOrderVm;
import activity.checkin.DateCheckInVm;
import app.lottery.LotteryViewModel;
import chat.tipoff.TipOffVm;
import gamedetail.GameDetailVm;
import com.dravitro.business.sport.api.cr.SettleItem;
import kotlin.jvm.functions.Function0;
import player.PlayerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import welfare.WelfareCenterVm;
import kotlin.Unit;

// Small actions on screen state, chosen by kind; kind 8 counts the '*' characters in a string.
public final class ResetStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public ResetStateAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue((Object) null);
                return Unit.INSTANCE;
            case 1:
                ((WebViewModel) this.target).reload();
                return Unit.INSTANCE;
            case 2:
                AddAlipayVm addAlipayVm = (AddAlipayVm) this.target;
                // The image path and the QR text are both reset to empty strings, not null.
                addAlipayVm.imagePath.setValue("");
                addAlipayVm.qrText.setValue("");
                return Unit.INSTANCE;
            case 3:
                ((DepositOrderVm) this.target).hasError.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                DateCheckInVm dateCheckInVm = (DateCheckInVm) this.target;
                Boolean bool = Boolean.FALSE;
                dateCheckInVm.confirmDoneState.setValue(bool);
                return Unit.INSTANCE;
            case 5:
                ((TipOffVm) this.target).tipOffResult.setValue(null);
                return Unit.INSTANCE;
            case 6:
                PlayerState playerState = ((GameDetailVm) this.target).playerState;
                // Reads the current muted flag and writes its negation, so each call flips it:
                // true becomes false and false becomes true.
                Boolean muted = Boolean.valueOf(!((Boolean) playerState.isMuted.getValue()).booleanValue());
                playerState.isMuted.setValue(muted);
                return Unit.INSTANCE;
            // This kind casts to web.WebViewModel, a different class from the
            // app.compose.WebViewModel used by kind 1.
            case 7:
                ((web.WebViewModel) this.target).isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // Checks each character in turn. For "a**b*" the count returned is 3, and an empty
                // string returns 0.
                int length = ((String) this.target).length();
                int i = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    if (((String) this.target).charAt(i2) == '*') {
                        i++;
                    }
                }
                return Integer.valueOf(i);
            case 9:
                ((WelfareCenterVm) this.target).refreshing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                // Uses the same read-then-negate toggle as kind 6, applied to the item's expand
                // state.
                MutableState expandState = ((SettleItem) this.target).isExpand;
                expandState.setValue(Boolean.valueOf(!((Boolean) expandState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                ((LotteryViewModel) this.target).drawResult.setValue(null);
                return Unit.INSTANCE;
            // Any kind above 11, and any negative kind, lands here and expects a PersonalInfoVm.
            default:
                ((PersonalInfoVm) this.target).wechatBound.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
