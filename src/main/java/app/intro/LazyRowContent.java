/*
 * Fills a LazyRow with one item per element of the captured list. It builds a PlayerItemKeyLambda
 * and a PlayerIntroItem over that list and registers both in a single items call. The captured
 * MutableState reaches every item through PlayerIntroItem.
 */
package app.intro;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;

public final class LazyRowContent implements Function1 {
    public final List list;
    public final MutableState state;

    public LazyRowContent(List list, MutableState state) {
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope LazyRow = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        List list = this.list;
        // The count is read once at invocation, so the row gets as many items as the list holds at
        // that moment.
        int size = list.size();
        PlayerItemKeyLambda playerItemKeyLambda = new PlayerItemKeyLambda(list);
        PlayerIntroItem playerIntroItem = new PlayerIntroItem(list, list, this.state);
        // Passes null as the key argument and PlayerItemKeyLambda as the contentType argument of
        // LazyListScope.items.
        LazyRow.items(size, null, playerItemKeyLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, playerIntroItem));
        return Unit.INSTANCE;
    }
}
