/*
 * Runs one of twelve UI actions chosen by `kind` against a single captured `target`, packaged as a
 * zero-argument function so it can be handed out as a callback. The caller must pair each kind
 * with a target of the matching type, because every branch casts `target`, and any kind outside 0
 * to 10 falls to the popup branch. Most branches act for their effect and return Unit; kind 0
 * returns a count and kind 6 returns a list of collected results.
 */
package app.ui;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import util.support.CollectionUtils;
import util.support.EmptyList;
import kotlin.Unit;
import dialogs.DialogController;
import expand.ExpandableState;
import kotlin.jvm.functions.Function0;
import image.PendingActions;
import androidx.navigation.NavController;
import paging.RefreshController;
import popups.PopupController;
import web.NavigationHelper;
import screens.ScreenViewModel;
import sync.SyncState;
import tips.TipViewModel;
import transfer.LoadingTask;
import transfer.TransferHeaderViewModel;
import wallet.BalanceVm;
import app.compose.WebViewModel;

public final class ActionDispatcher implements Function0<Object> {
    public final Object target;
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = kind;
        Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0:
                return ((DatePickerViewModel) target).getItems().size();
            case 1:
                ((DialogController) target).setVisible(true);
                return unit;
            case 2:
                ((RefreshController) target).refresh();
                return unit;
            case 3: {
                WebViewModel webViewModel = (WebViewModel) target;
                // The web view is fetched and null-checked separately for each call, so a model
                // with no web view yet turns this branch into a no-op.
                WebView webView = webViewModel.getWebView();
                if (webView != null) {
                    webView.onResume();
                }
                WebView webView2 = webViewModel.getWebView();
                if (webView2 != null) {
                    webView2.resumeTimers();
                }
                return unit;
            }
            case 4:
                NavigationHelper.INSTANCE.open((NavController) target);
                return unit;
            case 5: {
                TransferHeaderViewModel transferHeaderViewModel = (TransferHeaderViewModel) target;
                // The refreshing flag is raised before the balance request is handed off, so the
                // header shows loading from the moment the action runs.
                transferHeaderViewModel.refreshing.setValue(Boolean.TRUE);
                BalanceVm.INSTANCE.refresh(new LoadingTask(transferHeaderViewModel));
                return unit;
            }
            case 6: {
                PendingActions pendingActions = (PendingActions) target;
                List pending = pendingActions.pending;
                ArrayList list = new ArrayList<>();
                int size = pending.size();
                // Runs every pending factory and collects all of their results
                for (int i = 0; i < size; i++) {
                    CollectionUtils.addAll(list, (List) ((Function0) pending.get(i)).invoke());
                }
                // Replacing the list after the loop means a second invoke finds nothing pending
                // and returns an empty list, so no factory runs twice; if a factory throws, the
                // list is left as it was. For example, factories returning [a] and [b, c] yield
                // [a, b, c].
                pendingActions.pending = EmptyList.INSTANCE;
                return list;
            }
            case 7: {
                ExpandableState expandableState = (ExpandableState) target;
                expandableState.setExpanded(!expandableState.isExpanded());
                expandableState.setAnimating(false);
                return unit;
            }
            case 8: {
                SyncState syncState = (SyncState) target;
                // The stale flag is cleared before the reload, so repeated calls reload only once
                // until the state is marked stale again.
                if (syncState.stale) {
                    syncState.stale = false;
                    syncState.reload();
                }
                return unit;
            }
            case 9:
                ((ScreenViewModel) target).onRetry();
                return unit;
            case 10: {
                TipViewModel tipViewModel = (TipViewModel) target;
                tipViewModel.tipVisible.setValue(Boolean.FALSE);
                return unit;
            }
            default:
                ((PopupController) target).setShowing(true);
                return unit;
        }
    }
}
