package gamedetail;

import androidx.compose.foundation.lazy.layout.m_2;

import androidx.lifecycle.o0_2;

import app.home2.SportHomeVm;

import app.sport.gamelist.TabScreens;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * owner must be a GameDetailVm for kind 0 and a SportHomeVm for any other kind. nav and slot go to
 * the same positions in both targets.
 */
public final class NavContent implements Function2 {
    public final int kind;
    public final NavHostController nav;
    public final j_2 slot;
    public final o0_2 owner;
    public final int flags;

    public NavContent(NavHostController navController, j_2 modifier, o0_2 owner, int flags, int kind) {
        this.kind = kind;
        this.nav = navController;
        this.slot = modifier;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int changed = m_2.f(this.flags | 1);
                NavHostController navController = this.nav;
                GameDetailVm gameDetailVm = (GameDetailVm) this.owner;
                GameDetailHeaderKt.GameDetailHeader(navController, this.slot, gameDetailVm, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = m_2.f(this.flags | 1);
                TabScreens.SettingsTab(this.nav, this.slot, (SportHomeVm) this.owner, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
