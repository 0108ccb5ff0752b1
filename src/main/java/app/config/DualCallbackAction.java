/*
 * Chains two callbacks in one Function1. Kind 0 passes an EngineConfig to the target function
 * first and then to the EngineInit callback. Any other kind handles a Boolean for an exchange:
 * false clears the busy flag and reports false at once, while true refreshes the wallet balance
 * and leaves the reply to an ExchangeCallback wrapped inside the balance handler.
 */
package app.config;

import app.callbacks.MultiUnaryAction;

import app.exchange.ExchangeCallback;
import app.exchange.ExchangeState;
import app.exchange.WalletBalanceHandler;

import app.sport.gamelist.EngineInit;

import engine.EngineConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wallet.BalanceVm;

public final class DualCallbackAction implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final Object target;

    /**
     * The parameter order differs from the field order: the callback is the second argument and
     * the target the third.
     */
    public DualCallbackAction(int kind, Function1 callback, Object target) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                EngineConfig engineConfig = (EngineConfig) arg;
                ((Function1) this.target).invoke(engineConfig);
                ((EngineInit) this.callback).invoke(engineConfig);
                return Unit.INSTANCE;
            }
            default: {
                boolean bl = (Boolean) arg;
                ExchangeState exchangeState = (ExchangeState) this.target;
                MultiUnaryAction multiUnaryAction = (MultiUnaryAction) this.callback;
                if (!bl) {
                    exchangeState.setBusy(false);
                    multiUnaryAction.invoke(Boolean.FALSE);
                } else {
                    ExchangeCallback exchangeCallback = new ExchangeCallback(exchangeState, 0, multiUnaryAction);
                    BalanceVm.instance.refresh(new WalletBalanceHandler(exchangeState, true, exchangeCallback));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
