/*
 * Restart lambda for four screen composables that each take a NavHostController and one view
 * model: kind 0 is the betting screen, 1 personal info, 2 the lottery prize summary, and any other
 * kind the sport tab bar. The view model is held as o0_2 and cast inside its branch, so a
 * mismatched kind and owner fails only when the lambda runs. Every branch reuses the flags
 * captured at construction with bit 0 set, and ignores the changed argument.
 */
package app.betting;

import androidx.compose.foundation.lazy.layout.m_2;

import androidx.lifecycle.o0_2;

import app.compose.content.PersonalInfoVm;

import app.home2.SportHomeVm;

import app.mine.PersonalInfoViewKt;

import app.sport.gamelist.TabScreens;

import listing.LotteryPrizeSummary;
import listing.LotteryRecordDetailVm;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class ScreenRenderer implements Function2 {
    public final int kind;
    public final NavHostController controller;
    public final o0_2 owner;
    public final int flags;

    public ScreenRenderer(NavHostController controller, o0_2 owner, int flags, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Kinds above 2, and negative kinds, all go to the TabBar branch.
        switch (kind) {
            case 0: {
                int updated = m_2.f(this.flags | 1);
                BettingScreenKt.BettingScreen(controller, (BettingOrderState) owner, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                int updated = m_2.f(this.flags | 1);
                PersonalInfoViewKt.PersonalInfoView(controller, (PersonalInfoVm) owner, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                int updated = m_2.f(this.flags | 1);
                LotteryPrizeSummary.PrizeSummary(controller, (LotteryRecordDetailVm) owner, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = m_2.f(this.flags | 1);
                TabScreens.TabBar(controller, (SportHomeVm) owner, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
