/*
 * No-argument action whose effect is chosen by kind. Kind 0 resets a message list tab and copies
 * its title and edit state into the edit view model. Kind 1 opens a letter in a web page, kind 2
 * sends a voice SMS code, and kind 3 collects a game. Any other kind unlocks and then checks
 * login. Kinds 2 and 3 launch coroutines in the view model's scope and return at once, so their
 * work finishes later.
 */
package app.message;

import app.auth.PhoneVerifyVm;
import app.auth.SendVoiceSmsLambda;
import app.callbacks.MultiActionLambda;
import app.lock.LockSettingsVm;
import app.ui.SettingsChangeHandler;
import app.ui.venue.CollectGameContinuation;
import app.ui.venue.EgameViewModel;
import app.userdata.UserSessionKt;
import app.web.ExtensionKt;

import com.dravitro.bean.EGameBean;
import com.dravitro.bean.LetterBean;
import com.dravitro.business.WebParam;
import com.dravitro.business.message.MessageEditState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;

public final class StateActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike most lambdas here, kind sits between the two targets in the constructor.
     */
    public StateActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MessageListViewModel msgItem = (MessageListViewModel) this.second;
                MessageEditViewModel editVm = (MessageEditViewModel) this.first;
                StateCollectorLambda lambda = new StateCollectorLambda(msgItem, 0, editVm);
                msgItem.clearSelection();
                // The list reloads only when pageUrl holds 0 after the selection is cleared.
                // refresh then gets a MultiActionLambda wrapping lambda, which is
                // StateCollectorLambda kind 0. That callback later applies an edit state only
                // while editVm.searchText equals this list's title.
                int page = ((Number) msgItem.pageUrl.getValue()).intValue();
                if (page == 0) {
                    MultiActionLambda reloadAction = new MultiActionLambda(1, msgItem, lambda);
                    msgItem.refresh(reloadAction);
                }
                MessageEditState editState = msgItem.editState;
                String tabName = msgItem.title;

                Intrinsics.checkNotNullParameter(tabName, "tabKey");
                Intrinsics.checkNotNullParameter(editState, "editState");

                // Edit mode is turned off, then searchText is set to the tab title.
                // StateCollectorLambda kind 0 compares against that value before applying later
                // edit states.
                editVm.setEditMode(false);
                editVm.searchText.setValue(tabName);
                editVm.editState.setValue(editState);

                return Unit.INSTANCE;
            }
            case 1: {
                LetterBean letterBean = (LetterBean) this.first;
                // A letter with an empty title opens nothing. Otherwise its url is wrapped in a
                // WebParam and opened through the captured NavHostController.
                if (letterBean.title.length() > 0) {
                    WebParam webParam = new WebParam(letterBean.url, null, null, false, null, 126);
                    NavHostController navController = (NavHostController) this.second;
                    ExtensionKt.navigateToWeb(navController, webParam);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                SettingsChangeHandler callback = new SettingsChangeHandler(2);

                PhoneVerifyVm vm = (PhoneVerifyVm) this.first;
                vm.getClass();
                androidx.compose.runtime.MutableState sendingState = vm.isSending;
                // isSending is set to true before launching. A second call while it still holds
                // true therefore starts no new SendVoiceSmsLambda.
                if (!(Boolean) sendingState.getValue()) {
                    sendingState.setValue(Boolean.TRUE);
                    SendVoiceSmsLambda block = new SendVoiceSmsLambda(vm, callback, null);
                    ek.g_2.c(androidx.lifecycle.p0_2.a(vm), null, null, block, 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                EgameViewModel vm = (EgameViewModel) this.first;
                EGameBean game = (EGameBean) this.second;

                CollectGameContinuation collectBlock = new CollectGameContinuation(vm, game, null);
                // The collect request runs in the view model's coroutine scope, so this call
                // returns before it completes.
                ek.g_2.c(androidx.lifecycle.p0_2.a(vm), null, null, collectBlock, 3);

                return Unit.INSTANCE;
            }
            default: {
                LockSettingsVm lockVm = (LockSettingsVm) this.first;
                // Unlocking happens before the login check, so the lock is cleared whatever
                // ensureLoggedIn does next.
                lockVm.setLocked(false);
                NavHostController navController = (NavHostController) this.second;
                UserSessionKt.ensureLoggedIn(navController, true, false, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
