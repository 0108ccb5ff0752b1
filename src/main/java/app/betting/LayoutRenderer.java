/*
 * Restart lambda for two composables that take one view model: kind 0 draws the order panel for a
 * BettingOrderState, and any other kind draws the welfare receive dialog for a WelfareCenterVm.
 * The owner is stored as o0_2 and cast inside its branch, so the kind given to the constructor
 * must match the owner's real class, or the call fails when invoked.
 */
package app.betting;

import androidx.compose.foundation.lazy.layout.m_2;

import androidx.lifecycle.o0_2;

import welfare.WelfareCenterVm;
import welfare.WelfareReceiveDialogKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutRenderer implements Function2 {
    public final int kind;
    public final o0_2 owner;
    public final int flags;

    public LayoutRenderer(o0_2 owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int updated = m_2.f(flags | 1);
                OrderPanelKt.OrderPanel((BettingOrderState) owner, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = m_2.f(flags | 1);
                WelfareReceiveDialogKt.WelfareReceiveDialog((WelfareCenterVm) owner, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
