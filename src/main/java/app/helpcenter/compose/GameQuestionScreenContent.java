/*
 * Re-runs HelpGameScreenKt.GameCategoryPage with seven stored values and the Composer handed in,
 * returning Unit. It holds no logic of its own, so any change to GameCategoryPage's parameters
 * must be mirrored in both the constructor and the call.
 */
package app.helpcenter.compose;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.navigation.NavHostController;

public final class GameQuestionScreenContent implements Function2 {
    public final NavHostController navController;
    public final PaddingValues contentPadding;
    public final int index;
    public final String categoryName;
    public final Function0 onBack;
    public final List questions;
    public final int changedBits;

    /**
     * Arguments are kept in the order GameCategoryPage takes them: controller, padding, index,
     * category name, back callback and question list, followed by the flags.
     */
    public GameQuestionScreenContent(NavHostController navController, PaddingValues contentPadding, int index, String categoryName, Function0 onBack, List questions, int changedBits) {
        this.navController = navController;
        this.contentPadding = contentPadding;
        this.index = index;
        this.categoryName = categoryName;
        this.onBack = onBack;
        this.questions = questions;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting bit 0 before updateChangedFlags turns stored flags of 2 into 3 and leaves odd
        // values such as 5 unchanged.
        int combined = this.changedBits | 1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(combined);
        HelpGameScreenKt.GameCategoryPage(this.navController, this.contentPadding, this.index, this.categoryName, this.onBack, this.questions, composer, changed);
        return Unit.INSTANCE;
    }
}
