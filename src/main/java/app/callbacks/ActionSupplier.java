/*
 * Bundles four zero-argument actions behind one Function0, picked by kind: 0 for the account-type
 * screen, 1 for confirming deletion of selected or read messages, 2 for the game-detail screen,
 * and any other value for the lock-settings pattern check. The constructor fixes kind, a view
 * model and an extra object, and invoke casts both to the types its branch expects. A mismatched
 * pair therefore throws ClassCastException only when the action first runs. Branches 1, 2 and the
 * default return Unit; branch 0 returns whatever its chosen path yields.
 */
package app.callbacks;

import com.dravitro.bean.LetterBean;

import java.util.EnumMap;
import java.util.ListIterator;

import app.wallet.AccountTypeViewModel;
import gamedetail.GameDetailVm;
import app.lock.LockSettingsVm;
import app.lock.VerifyLoginPasswordContinuation;
import app.message.DeleteReadCallback;
import app.message.DeleteReadTask;
import app.message.DeleteSelectedCallback;
import app.message.DeleteSelectedTask;
import app.message.MessageEditViewModel;
import app.message.MessageListViewModel;
import app.ui.ErrorViews;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class ActionSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls through to the
     * lock-settings branch.
     */
    public final int kind;
    public final androidx.lifecycle.o0_2 viewModel;
    /**
     * A NavController for kinds 0, 2 and the default, and a MessageEditViewModel for kind 1.
     */
    public final Object extra;

    public ActionSupplier(int kind, androidx.lifecycle.o0_2 viewModel, Object extra) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    AccountTypeViewModel accountTypeViewModel = (AccountTypeViewModel) this.viewModel;
                    boolean showAll = accountTypeViewModel.showAll;
                    NavController navController = (NavController) this.extra;
                    Object result;
                    // The d5.c_2.b path with an AccountTypeCallback runs only when showAll is true
                    // and the balance map is non-empty. With showAll false, or an empty map, the
                    // result of p() on the controller is returned instead.
                    if (showAll && !((EnumMap) accountTypeViewModel.balanceMap.getValue()).isEmpty()) {
                        d5.c_2.b(navController, new AccountTypeCallback(0, accountTypeViewModel));
                        result = Unit.INSTANCE;
                    } else {
                        result = navController.p();
                    }
                    return result;
                }
            case 1:
                {
                    MessageListViewModel messageListViewModel = (MessageListViewModel) this.viewModel;
                    androidx.compose.runtime.MutableState deleteSelected = messageListViewModel.confirmDeleteSelected;
                    boolean deleteSelectedRequested = (Boolean) deleteSelected.getValue();
                    MessageEditViewModel messageEditViewModel = (MessageEditViewModel) this.extra;
                    d1.s_2 letters = messageListViewModel.letters;
                    // The selected-delete confirmation is checked before the read-delete one. If
                    // both flags are set, only the selected path runs on this call and the read
                    // flag stays set for a later call.
                    if (deleteSelectedRequested) {
                        // Resetting the flag first means a second invoke does not enter this
                        // branch again for the same confirmation.
                        deleteSelected.setValue(Boolean.FALSE);
                        DeleteSelectedCallback callback = new DeleteSelectedCallback(0, messageEditViewModel);
                        StringBuilder ids = new StringBuilder();
                        ListIterator iterator = letters.listIterator();
                        int unreadCount = 0;
                        while (true) {
                            d1.a0_2 listIterator = (d1.a0_2) iterator;
                            if (!listIterator.hasNext()) {
                                break;
                            }
                            LetterBean letterBean = (LetterBean) listIterator.next();
                            // Builds a comma-separated list of the checked letters' ids and counts
                            // how many of them are unread. For example, checked ids 5 and 9 give
                            // "5,9".
                            if (letterBean.isChecked()) {
                                if (ids.length() > 0) {
                                    ids.append(",");
                                }
                                ids.append(letterBean.id);
                                if (!letterBean.isRead()) {
                                    unreadCount++;
                                }
                            }
                        }
                        // A single unread letter among the checked ones blocks the whole deletion.
                        // A toast asks the user to mark them read first, the callback receives
                        // false, and no ids are sent.
                        if (unreadCount > 0) {
                            ErrorViews.showToast("有未读消息记录，请先确认已读后再删除");
                            callback.invoke(Boolean.FALSE);
                        } else {
                            // The dialog flag is set before the id string, view model and callback
                            // are handed to ek.g_2.c inside DeleteSelectedTask.
                            messageListViewModel.setShowDeleteDialog(true);
                            ek.g_2.c(androidx.lifecycle.p0_2.a(messageListViewModel), null, null,
                                    new DeleteSelectedTask(ids, messageListViewModel, callback, null), 3);
                        }
                    } else {
                        androidx.compose.runtime.MutableState deleteRead = messageListViewModel.confirmDeleteRead;
                        if ((Boolean) deleteRead.getValue()) {
                            deleteRead.setValue(Boolean.FALSE);
                            DeleteReadCallback callback = new DeleteReadCallback(0, messageEditViewModel);
                            // While deleting is true, the confirmation is consumed and nothing
                            // else happens.
                            if (!(Boolean) messageListViewModel.deleting.getValue()) {
                                StringBuilder ids = new StringBuilder();
                                ListIterator iterator = letters.listIterator();
                                while (true) {
                                    d1.a0_2 listIterator = (d1.a0_2) iterator;
                                    if (!listIterator.hasNext()) {
                                        break;
                                    }
                                    LetterBean letterBean = (LetterBean) listIterator.next();
                                    // Keeps letters whose status is 1 or that are read. A letter
                                    // with status 0 that is unread is skipped, while one with
                                    // status 1 that is unread is kept.
                                    if (letterBean.status != 1 && !letterBean.isRead()) {
                                        continue;
                                    }
                                    if (ids.length() > 0) {
                                        ids.append(",");
                                    }
                                    ids.append(letterBean.id);
                                }
                                // An empty id string means no letter qualified. A toast reports
                                // there are no read messages, and the callback is never invoked on
                                // this path.
                                if (ids.length() == 0) {
                                    ErrorViews.showToast("暂无已读消息记录！");
                                } else {
                                    messageListViewModel.setShowDeleteDialog(true);
                                    ek.g_2.c(androidx.lifecycle.p0_2.a(messageListViewModel), null, null,
                                            new DeleteReadTask(ids, messageListViewModel, callback, null), 3);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    GameDetailVm gameDetailVm = (GameDetailVm) this.viewModel;
                    // If either the tabs or the filter is showing, both are hidden. Only when
                    // neither is showing is p() called on the controller.
                    if (!gameDetailVm.isShowTabs() && !gameDetailVm.isShowFilter()) {
                        ((NavController) this.extra).p();
                    } else {
                        gameDetailVm.setShowTabs(false);
                        gameDetailVm.setShowFilter(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LockSettingsVm lockSettingsVm = (LockSettingsVm) this.viewModel;
                    NavController navController = (NavController) this.extra;
                    jh.Intrinsics.f(navController, "nav");
                    // An empty first pattern shows a toast saying the password cannot be empty,
                    // and nothing is verified.
                    if (((String) lockSettingsVm.firstPattern.getValue()).length() == 0) {
                        ErrorViews.showToast("密码不能为空");
                    } else {
                        androidx.compose.runtime.MutableState verifying = lockSettingsVm.verifying;
                        // verifying is set true before the task is handed to ek.g_2.c, so a
                        // repeated invoke while it is true does nothing. Nothing in this branch
                        // sets it back.
                        if (!(Boolean) verifying.getValue()) {
                            verifying.setValue(Boolean.TRUE);
                            ek.g_2.c(androidx.lifecycle.p0_2.a(lockSettingsVm), null, null,
                                    new VerifyLoginPasswordContinuation(lockSettingsVm, navController, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
