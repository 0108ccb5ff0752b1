/*
 * Five one-argument reactions chosen by kind, each acting on the single captured target. They
 * cancel an ApiConfig scope when a non-null value arrives, store the venue filter flag and
 * refilter venue games, cancel a task, call the NavHostController when given false, or copy a
 * focus status into a MutableState.
 */
package app.config;

import app.network2.CancellableTask;
import app.network2.ScopeCanceller;

import transfer.TransferHeaderViewModel;

import app.userdata.AppPrefs;

import focus.FocusStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.MutableState;

public final class ResultCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object t) {
        switch (kind) {
            case 0: {
                // Only a non-null argument cancels the scope; null is ignored.
                if (t != null) {
                    ScopeCanceller.cancel(((ApiConfig) this.target).scope, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bl = (Boolean) t;
                boolean enabled = bl;
                TransferHeaderViewModel transferHeaderViewModel = (TransferHeaderViewModel) this.target;
                // The flag is written to the view model state and to AppPrefs before
                // filterVenueGames runs, so the refilter sees the new value.
                transferHeaderViewModel.filterEnabled.setValue(bl);
                AppPrefs prefs = AppPrefs.INSTANCE;
                // stored through the delegated preference property
                prefs.setHideEmptyVenue(enabled);
                transferHeaderViewModel.filterVenueGames();
                return Unit.INSTANCE;
            }
            case 2: {
                ((CancellableTask) this.target).cancel(null);
                return Unit.INSTANCE;
            }
            case 3: {
                // Only false triggers the call on the controller; true does nothing.
                if (!(Boolean) t) {
                    ((NavHostController) this.target).p();
                }
                return Unit.INSTANCE;
            }
            default: {
                FocusStatus focusStatus = (FocusStatus) t;
                Boolean focused = focusStatus.isFocused();
                ((MutableState) this.target).setValue(focused);
                return Unit.INSTANCE;
            }
        }
    }
}
