/*
 * Replays one of two composables against the Composer passed to invoke: the game play list or the
 * VIP card section. Each constructor fixes kind and puts its arguments into the same four shared
 * fields. The constructor used therefore decides which target invoke calls and how the fields are
 * cast back.
 */
package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.vip.cardsection.VipCardSectionKtKt;

import com.dravitro.business.activity.vip.privileges.domain.model.VipCard;

import com.dravitro.business.sport.bean.GameBean;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/**
 * Fields are shared by two layouts, and their names fit only kind 1: in kind 0, viewModel is a
 * GameDetailVm, card a NavHostController and onClick a GameBean.
 */
public final class VipCardContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object viewModel;
    public final Object card;
    public final Object onClick;
    public final int flags;

    /**
     * Sets kind 0. invoke later passes modifier, game view model, navigation and game to
     * renderPlays in that order.
     */
    public VipCardContent(Modifier modifier, GameDetailVm gameDetailVm, NavHostController navController, GameBean gameBean, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.viewModel = gameDetailVm;
        this.card = navController;
        this.onClick = gameBean;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GamePlayContentKt.renderPlays(this.modifier, (GameDetailVm) this.viewModel, (NavHostController) this.card, (GameBean) this.onClick, composer, changed);
                return Unit.INSTANCE;
            // Kind 1 also casts the Int argument to Integer after the shared Number unboxing, so
            // another Number type such as Long throws ClassCastException here.
            default:
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VipCard vipCard = (VipCard) this.card;
                Function0 function0 = (Function0) this.onClick;
                // The list held in viewModel is the first argument, and a trailing 0 follows the
                // flags.
                VipCardSectionKtKt.vipCardSection((List) this.viewModel, this.modifier, vipCard, function0, composer, changed2, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, so invoke calls vipCardSection. The list is kept in viewModel and the callback
     * in onClick.
     */
    public VipCardContent(List list, Modifier modifier, VipCard vipCard, Function0 function0, int flags) {
        this.kind = 1;
        this.viewModel = list;
        this.modifier = modifier;
        this.card = vipCard;
        this.onClick = function0;
        this.flags = flags;
    }
}
