/*
 * Fills a LazyColumn with the questions of one category. invoke picks an element from the captured
 * category list with u_2.P and the stored index, and adds one lazy item per question in it. Each
 * item's content is a QuestionListItemLambda that holds the questions, the full category list, the
 * index and the NavHostController.
 */
package app.helpcenter.compose;

import androidx.compose.foundation.lazy.LazyListScope;

import com.dravitro.business.activity.helpCenter.game.GameCategory;
import com.dravitro.business.activity.helpCenter.game.GameQuestion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.support.u_2;

import androidx.navigation.NavHostController;

public final class GameCategoryListContent implements Function1 {
    public final List categories;
    public final int categoryIndex;
    public final NavHostController navController;

    public GameCategoryListContent(List categories, int categoryIndex, NavHostController navController) {
        this.categories = categories;
        this.categoryIndex = categoryIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List allCategories = this.categories;
        // A null category list or a null pick adds no items, so the column stays empty without
        // error.
        if (allCategories != null) {
            int idx = this.categoryIndex;
            Object pickedCategory = u_2.P(idx, allCategories);
            GameCategory category = (GameCategory) pickedCategory;
            if (category != null) {
                // The same questions list feeds the item count, the key selector and the item
                // content, so all three agree on indices.
                List<GameQuestion> questions = category.items;
                int count = questions.size();
                NullKeyLambda nullKeyLambda = NullKeyLambda.INSTANCE;
                NullKeyLambda keyFactory = nullKeyLambda;
                KeySelectorLambda keySelector = new KeySelectorLambda(keyFactory, questions);
                QuestionListItemLambda itemContent = new QuestionListItemLambda(questions, allCategories, idx, this.navController);
                // Passing null as the key argument of LazyListScope.items keys the items by
                // position, and KeySelectorLambda fills the slot after it. The item lambda is
                // wrapped in b1.a_2 together with a fixed int and true.
                scope.items(count, null, keySelector, new b1.a_2(-632812321, itemContent, true));
            }
        }
        return Unit.INSTANCE;
    }
}
