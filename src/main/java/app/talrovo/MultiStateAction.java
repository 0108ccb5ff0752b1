/*
 * Runs one of five deferred actions chosen by kind on a single untyped target. Kind 0 invokes a
 * Function0, 1 hides a GameDetailVm popup, 2 toggles a LeagueGames expanded flag, 3 starts a
 * ReceiveBodyJob through io.ktor.utils.io.v_2.e, and any other kind hides a LockStatusVm dialog.
 * The target must match the kind, or the cast throws ClassCastException.
 */
package app.talrovo;

import app.lock.LockStatusVm;

import app.network2.Dispatchers;
import app.network2.Dispatchers2;

import kotlin.Unit;

import com.dravitro.business.sport.bean.LeagueGames;

import kotlin.jvm.functions.Function0;

import gamedetail.GameDetailVm;

import ralvora.ReceiveBodyHandler;
import ralvora.ReceiveBodyJob;

public final class MultiStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public MultiStateAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1: {
                GameDetailVm viewModel = (GameDetailVm) this.target;
                viewModel.popupVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                LeagueGames games = (LeagueGames) this.target;
                // The new value is the negation of isExpanded() read just before, so each call
                // flips the flag.
                games.expandedState.setValue(Boolean.valueOf(!games.isExpanded()));
                return Unit.INSTANCE;
            }
            case 3: {
                ReceiveBodyHandler.ReceiveBodyStep step = (ReceiveBodyHandler.ReceiveBodyStep) this.target;
                // The job receives both the step and the step's this$0. Unlike the other kinds,
                // this one returns the call's result instead of Unit.
                return io.ktor.utils.io.v_2.e(Dispatchers.INSTANCE, Dispatchers2.dispatcher, false, new ReceiveBodyJob(step.this$0, step, null), 2);
            }
            default: {
                LockStatusVm viewModel = (LockStatusVm) this.target;
                viewModel.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
