/*
 * Bundles six actions with no parameters, picked by kind, each pairing a target with an argument.
 * Kind 0 writes a new value into a MutableState only when it differs. Kind 1 hands a
 * DepositRefreshEffect to ek.g_2.c, and kinds 2 and 3 update state on a transfer or bet-record
 * view model. Kind 4 calls o(false) on the target and navigates to the find-password route. The
 * default takes the path part of a URL when the host list is non-empty; it is the only branch that
 * returns a String instead of Unit.
 */
package app.ui;

import java.util.ArrayList;

import com.dravitro.bean.VenueBean;

import app.auth.BindOrAuthPhoneViewModel;
import app.bet.BetRecordVm;
import app.callback.HotGameCallback;
import app.deposit.DepositRefreshEffect;
import transfer.SetAutoTransferEnableAction;
import transfer.TransferVm;
import app.ui.route.Route;

public final class StateUpdateLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes target, kind, argument, while the fields are stored with kind first.
     */
    public StateUpdateLambda(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                t2.h0_2 it = (t2.h0_2) target;
                androidx.compose.runtime.MutableState this_$iv = (androidx.compose.runtime.MutableState) argument;
                // The write is skipped only when both b_4 values match under n2.g0_2.a and the c
                // values are equal. For example, the same b_4 with a different c still writes.
                long currentSelection = ((t2.h0_2) this_$iv.getValue()).b_4;
                if (n2.g0_2.a(it.b_4, currentSelection)) {
                    n2.g0_2 currentComposition = ((t2.h0_2) this_$iv.getValue()).c;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(it.c, currentComposition)) {
                        this_$iv.setValue(it);
                    }
                } else {
                    this_$iv.setValue(it);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                BindOrAuthPhoneViewModel binder = (BindOrAuthPhoneViewModel) argument;
                DepositRefreshEffect block = new DepositRefreshEffect(binder, null);
                ek.g_2.c((jk.c_2) target, null, null, block, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                TransferVm this$0 = (TransferVm) target;
                Boolean bool = Boolean.FALSE;
                // isSubmitting is cleared and the argument state is set to true before the
                // availability check, so both happen even when isAvailable() is false. The same
                // MutableState goes into HotGameCallback, and that callback reaches the action
                // only when the view model is available.
                this$0.isSubmitting.setValue(bool);
                Boolean bool2 = Boolean.TRUE;
                androidx.compose.runtime.MutableState this_$iv = (androidx.compose.runtime.MutableState) argument;
                this_$iv.setValue(bool2);
                HotGameCallback onComplete = new HotGameCallback(1, this_$iv);
                if (this$0.isAvailable()) {
                    ek.g_2.c(androidx.lifecycle.p0_2.a(this$0), null, null,
                            new SetAutoTransferEnableAction(false, this$0, onComplete, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                BetRecordVm this$0 = (BetRecordVm) target;
                // The steps run in order: clear loading, store the venue, refresh. A null venue
                // fails the check after showLoading is already cleared but before selectedVenue
                // changes.
                this$0.showLoading.setValue(Boolean.FALSE);
                VenueBean venue = (VenueBean) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(venue, "<set-?>");
                this$0.selectedVenue.setValue(venue);
                this$0.refresh(true);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                k1.k_2 focusManager = (k1.k_2) target;
                androidx.navigation.NavHostController nav = (androidx.navigation.NavHostController) argument;
                focusManager.o(false);
                Route.FindPwRoute.INSTANCE.navigate(nav);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ArrayList alwaysOpenHostsList = (ArrayList) target;
                // An empty host list returns this empty string without reading the URL. A URL with
                // no '/' after the host also returns it.
                String urlPath = "";
                if (!alwaysOpenHostsList.isEmpty()) {
                    zf.h1_2 urlDetails = (zf.h1_2) argument;
                    // The path starts after "<protocol>://" and the host, and ends before any query or fragment
                    int index = bk.w_2.H(urlDetails.f, '/', urlDetails.h.a.length() + 3, false, 4);
                    // Worked example: a 5-character h.a starts the '/' search at index 8. If that
                    // slash is at 12 and a '?' is at 16, the result is f.substring(12, 16).
                    if (index != -1) {
                        String substring = urlDetails.f;
                        char[] chars = {'?', '#'};
                        // The search for '?' or '#' starts at the slash itself, so a found path
                        // always keeps its leading '/'.
                        int queryIdx = bk.w_2.J(substring, chars, index, false);
                        if (queryIdx == -1) {
                            urlPath = substring.substring(index);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(urlPath, "substring(...)");
                        } else {
                            urlPath = substring.substring(index, queryIdx);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(urlPath, "substring(...)");
                        }
                    }
                }
                return urlPath;
            }
        }
    }
}
