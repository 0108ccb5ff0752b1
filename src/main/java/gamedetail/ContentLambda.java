/*
 * Replays one of three screens against the Composer passed to invoke, chosen by kind: game scores,
 * the binding screen, or a titled screen for a DepositType. The Int argument is unboxed once
 * before the switch, so a non-Number fails for every kind. Each branch then forces bit 0 of flags
 * before updateChangedFlags.
 */
package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.deposit2.DepositType;

import app.auth.BindOrAuthPhoneViewModel;

import app.binding.BindingScreenKt;

import app.ui.route.TitledScreenKtKt;

import com.dravitro.business.sport.bean.GameBean;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * kind 0 renders scores, 1 renders BindingScreen, anything else showTitledScreen. arg1 is a
 * GameDetailVm only for kind 0 and a NavHostController otherwise.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final int flags;

    /**
     * The constructor takes flags, then kind, then the two arguments. Nothing here checks that
     * arg1 and arg2 fit kind, so a mismatch fails only when invoke casts them.
     */
    public ContentLambda(int flags, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Example: flags 2 goes in as 3.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GameScoreSectionKt.renderScores((GameDetailVm) this.arg1, (GameBean) this.arg2, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BindingScreenKt.BindingScreen((NavHostController) this.arg1, (BindOrAuthPhoneViewModel) this.arg2, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TitledScreenKtKt.showTitledScreen((NavHostController) this.arg1, (DepositType) this.arg2, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
