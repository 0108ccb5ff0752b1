/*
 * Four actions with no parameters, picked by kind, each using a target and an argument. Kind 0
 * logs the web view and the launch URL, then reloads the WebViewModel. Kind 1 locks orientation on
 * a GameDetailVm with the given Context. Kind 2 passes a WelfareCenterBean to a Function1. The
 * default returns a Boolean computed from a SettleItem and a SettleBetRecordVm.
 */
package app.ui;

import android.content.Context;

import com.dravitro.bean.VenueLaunch;
import com.dravitro.bean.WelfareCenterBean;
import com.dravitro.business.sport.api.cr.SettleItem;

import gamedetail.GameDetailVm;
import app.settle.ui.SettleBetRecordVm;
import app.compose.WebViewModel;

public final class WelfareActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes target, kind, argument, in an order different from the field
     * declarations.
     */
    public WelfareActionLambda(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                nm.a_2.b_2 logger = nm.a_2.a;
                StringBuilder sb = com.umeng.analytics.pro.a0_2.c(logger, "test", "refresh======vm.webView=");
                WebViewModel webViewModel = (WebViewModel) target;
                sb.append(webViewModel.getWebView());
                sb.append(' ');
                sb.append(((VenueLaunch) argument).url);
                logger.b(sb.toString());
                // The reload comes after the log line, so the log shows the web view as it was
                // before reloading.
                webViewModel.reload();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                GameDetailVm this$0 = (GameDetailVm) target;
                Context context = (Context) argument;
                this$0.lockOrientation(context, true);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((kotlin.jvm.functions.Function1) target).invoke((WelfareCenterBean) argument);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SettleItem showCashOutText = (SettleItem) target;
                boolean result;
                // The result is true only when three things hold: settle equals "0", bk.s_2.o
                // returns null or 0 for cashoutId, and isOpen() on the gate is false. For example,
                // settle "0" with a cashoutId that gives 15 yields false without checking the
                // gate.
                if (kotlin.jvm.internal.Intrinsics.areEqual(showCashOutText.settle, "0")) {
                    Long parsedId = bk.s_2.o(showCashOutText.cashoutId);
                    if ((parsedId != null ? parsedId.longValue() : 0L) == 0L
                            && !((SettleBetRecordVm) argument).network.gate.isOpen()) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
        }
    }
}
