/*
 * One class serves two composables, and which one runs depends on the constructor used. The
 * GiftItem constructor sets kind 1, so invoke renders GiftItemCard. The SportHomeVm constructor
 * sets kind 0, so invoke renders LeagueGameCard. The fields target and item hold different types
 * per kind: the view model and a LeagueGames for 0, and the gift and a click function for 1.
 * Modifier, index and the changed mask are shared by both paths.
 */
package app.sport.gamelist;

import androidx.compose.runtime.Composer;

import app.home2.SportHomeVm;

import com.dravitro.business.activity.alsarex.GiftItem;

import com.dravitro.business.sport.bean.LeagueGames;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import alsarex.ui.AlsaRexComposablesKt;

import kotlin.Unit;

public final class GameGiftContent implements Function2 {
    public final int kind;
    public final Object target;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds the LeagueGames for kind 0 and the Function1 click handler for kind 1. invoke casts it
     * according to kind.
     */
    public final Object item;
    public final int index;
    public final int changed;

    public GameGiftContent(GiftItem giftItem, androidx.compose.ui.Modifier modifier, int index, Function1 onClick, int changed) {
        // kind is final and set only by the constructors, so each branch's casts match the types
        // its constructor stored.
        this.kind = 1;
        this.target = giftItem;
        this.modifier = modifier;
        this.index = index;
        this.item = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                SportHomePartsKt.LeagueGameCard((SportHomeVm) this.target, this.modifier, (LeagueGames) this.item, this.index, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AlsaRexComposablesKt.GiftItemCard((GiftItem) this.target, this.modifier, this.index, (Function1) this.item, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public GameGiftContent(SportHomeVm sportHomeVm, androidx.compose.ui.Modifier modifier, LeagueGames leagueGames, int index, int changed) {
        this.kind = 0;
        this.target = sportHomeVm;
        this.modifier = modifier;
        this.item = leagueGames;
        this.index = index;
        this.changed = changed;
    }
}
