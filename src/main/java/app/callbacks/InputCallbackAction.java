/*
 * One-argument callbacks for several screens, selected by mode. They cover picking a bank, typing
 * a bank name, hiding a state flag, choosing a check-in day, searching from a keyboard action, and
 * entering an SMS code. The single target field is cast to the view model or state each branch
 * needs. The value argument is cast to the type that branch expects.
 */
package app.callbacks;

import activity.checkin.DateCheckInVm;
import app.actions.ModuleInitializer;
import app.city.BankListViewModel;
import activity.checkin.DateCheckInUiState;
import app.ui.venue.EgameSearchVm;
import bankcard.BankCardViewModel;
import login.LoginAuthViewModel;
import login.SendSmsContinuation;
import login.SendState;

public final class InputCallbackAction implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int mode;

    public InputCallbackAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        // Modes 0 and 1 take a String, 2 a Boolean, 3 an Integer, 4 an f0.z1_2, and every other
        // value a String.
        switch (mode) {
            case 0:
                {
                    String text = (String) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    BankCardViewModel cardViewModel = (BankCardViewModel) target;
                    Boolean hidden = Boolean.FALSE;
                    cardViewModel.bankPickerVisible.setValue(hidden);
                    cardViewModel.selectedBank.setValue(text);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String name = (String) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
                    BankListViewModel bankListViewModel = (BankListViewModel) target;
                    bankListViewModel.getClass();
                    bankListViewModel.bankName.setValue(name);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ((Boolean) value).booleanValue();
                    Boolean hidden = Boolean.FALSE;
                    ((androidx.compose.runtime.MutableState) target).setValue(hidden);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    int selectedDay = (Integer) value;
                    DateCheckInVm checkInVm = (DateCheckInVm) target;
                    // A null view model makes this branch a no-op that still returns Unit.
                    if (checkInVm != null) {
                        checkInVm.selectedDay = selectedDay;
                        Integer dayState = (Integer) vg.u_2.P(selectedDay, checkInVm.dayStates);
                        // When the day lookup yields null, signState falls back to -1, which then
                        // reaches buttonLabel below.
                        checkInVm.signState = dayState != null ? dayState.intValue() : -1;
                        hk.t0_2 uiState;
                        Object current;
                        DateCheckInUiState updated;
                        // retry until the state flow accepts the new button state
                        do {
                            uiState = checkInVm.uiState;
                            current = uiState.getValue();
                            updated = DateCheckInUiState.copy((DateCheckInUiState) current, null, null, 0.0, 0.0, 0.0, 0, 0, null, null, null, null, null,
                                    null, null, null, null, null, 0, 0.0, 1048575);
                            int signState = checkInVm.signState;
                            // The fixed label is used only when signState is 0 and the selected
                            // day is today. For example, selecting an earlier day with state 0
                            // goes through buttonLabel(0) instead.
                            String buttonText = signState == 0 && checkInVm.selectedDay == checkInVm.today ? "立即签到" : DateCheckInVm.buttonLabel(signState);
                            updated.buttonText.setValue(buttonText);
                            Boolean enabled = checkInVm.isButtonEnabled();
                            updated.buttonEnabled.setValue(enabled);
                        } while (!uiState.k(current, updated));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                // The keyboard-action receiver is only null-checked; the branch then starts a
                // search.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((f0.z1_2) value, "$this$KeyboardActions");
                ((EgameSearchVm) target).search();
                return kotlin.Unit.INSTANCE;
            default:
                {
                    String code = (String) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "it");
                    LoginAuthViewModel vm = (LoginAuthViewModel) target;
                    // The code is stored and both error flags are cleared before any send, so
                    // stale errors go away as soon as the code changes.
                    vm.smsCode = code;
                    Boolean cleared = Boolean.FALSE;
                    vm.codeError.setValue(cleared);
                    vm.loginError.setValue(cleared);
                    ModuleInitializer initializer = new ModuleInitializer(0);
                    // Nothing starts while the send state is already SENDING. Otherwise the state
                    // flips to SENDING before the continuation is handed to ek.g_2.c, so another
                    // edit during that time starts nothing.
                    if (vm.getSendState() != SendState.SENDING) {
                        vm.sendStateFlow.setValue(SendState.SENDING);
                        ek.g_2.c(androidx.lifecycle.p0_2.a(vm), null, null, new SendSmsContinuation(vm, initializer, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
