/*
 * Freezes the inputs of one GameRatioList call and repeats that call against each Composer passed
 * to invoke, so a caller can re-run it without rebuilding the arguments.
 */
package gamedetail;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dravitro.business.sport.bean.GameBean;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class GameItemContent implements Function2 {
    public final NavHostController nav;
    public final Modifier modifier;
    public final GameDetailVm viewModel;
    public final GameBean game;
    public final List items;
    public final int flags;

    /**
     * The list reference is stored as passed, so every invoke hands GameRatioList that same list
     * object.
     */
    public GameItemContent(NavHostController navController, Modifier modifier, GameDetailVm gameDetailVm, GameBean gameBean, List list, int flags) {
        this.nav = navController;
        this.modifier = modifier;
        this.viewModel = gameDetailVm;
        this.game = gameBean;
        this.items = list;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = this.flags;
        // Bit 0 is forced on before updateChangedFlags, so flags 0 enters as 1 and flags 6 as 7.
        // The second invoke argument is unboxed only to check its type and is otherwise ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        NavHostController navController = this.nav;
        Modifier modifier = this.modifier;
        GameDetailVm gameDetailVm = this.viewModel;
        GameBean gameBean = this.game;
        List list = this.items;
        GameRatioListKt.GameRatioList(navController, modifier, gameDetailVm, gameBean, list, composer, changed);
        return Unit.INSTANCE;
    }
}
