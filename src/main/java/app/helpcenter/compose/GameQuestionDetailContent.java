/*
 * Re-runs HelpGameScreenKt.QuestionItem with the stored question, category name and
 * NavHostController plus the Composer it is given, and returns Unit.
 */
package app.helpcenter.compose;

import com.dravitro.business.activity.helpCenter.game.GameQuestion;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class GameQuestionDetailContent implements Function2 {
    public final GameQuestion question;
    public final String categoryName;
    public final NavHostController navController;
    public final int changedBits;

    /**
     * changedBits is stored last but only becomes QuestionItem's final int argument after bit 0
     * has been set.
     */
    public GameQuestionDetailContent(GameQuestion question, String categoryName, NavHostController navController, int changedBits) {
        this.question = question;
        this.categoryName = categoryName;
        this.navController = navController;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // OR with 1 sets bit 0, so stored flags of 4 reach updateChangedFlags as 5.
        int combined = this.changedBits | 1;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
        HelpGameScreenKt.QuestionItem(this.question, this.categoryName, this.navController, composer, changed);
        return Unit.INSTANCE;
    }
}
