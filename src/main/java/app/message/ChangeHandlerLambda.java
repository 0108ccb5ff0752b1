/*
 * Single-argument callback that writes an incoming value into a captured target, chosen by kind.
 * Kind 0 closes a message edit dialog, kind 1 stores a verification code, and kind 2 stores a
 * custom start date. Kind 3 puts a checked flag into a MutableState, and any other kind builds a
 * value from a captured s.w_2. From kind 1 on, the null checks throw on a null argument before any
 * state changes.
 */
package app.message;

import app.auth.PhoneVerifyVm;
import app.settle.ui.SettleBetRecordVm;
import app.ui.SimpleDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeHandlerLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ChangeHandlerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                boolean loadedMore = (Boolean) obj;
                MessageEditViewModel editVm = (MessageEditViewModel) this.target;
                // The dialog is hidden on every call. Only a true argument also triggers a refresh
                // of the shared unread message count.
                editVm.setShowDialog(false);
                if (loadedMore) {
                    UnReadMsgCountVm.INSTANCE.refresh(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "it");

                PhoneVerifyVm vm = (PhoneVerifyVm) this.target;
                vm.getClass();
                vm.code.setValue(code);

                return Unit.INSTANCE;
            }
            case 2: {
                SimpleDate date = (SimpleDate) obj;
                Intrinsics.checkNotNullParameter(date, "date");

                SettleBetRecordVm vm = (SettleBetRecordVm) this.target;
                vm.getClass();
                vm.customStartDate.setValue(date);

                return Unit.INSTANCE;
            }
            case 3: {
                k1.f0_2 event = (k1.f0_2) obj;
                Intrinsics.checkNotNullParameter(event, "it");

                // The flag comes from the event's a() and is written as-is into the captured
                // MutableState, so the target must be a MutableState.
                Boolean isChecked = event.a();
                ((androidx.compose.runtime.MutableState) this.target).setValue(isChecked);

                return Unit.INSTANCE;
            }
            default: {
                r.q_2 transitionScope = (r.q_2) obj;
                Intrinsics.checkNotNullParameter(transitionScope, "$this$composable");
                // The value built by transitionScope.b is returned instead of Unit, using a
                // duration of 300 and the captured s.w_2.
                return transitionScope.b(1, s.m_2.d(300, 0, (s.w_2) this.target, 2), r.r_2.f);
            }
        }
    }
}
