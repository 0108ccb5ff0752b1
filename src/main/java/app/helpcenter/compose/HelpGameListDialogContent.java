/*
 * Supplies the items of a ListDialog, one row per help-game category. invoke reads the
 * HelpGameResponse from responseState and takes its data list. It then adds that many items, each
 * with a CategoryRowContent that shares the categories, the HelpGameViewModel and
 * selectedIndexState.
 */
package app.helpcenter.compose;

import androidx.compose.foundation.lazy.LazyListScope;

import com.dravitro.business.activity.helpCenter.game.HelpGameResponse;

import java.util.List;

import helpcenter.HelpGameViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class HelpGameListDialogContent implements Function1 {
    public final MutableState responseState;
    public final HelpGameViewModel navigator;
    public final MutableState selectedIndexState;

    public HelpGameListDialogContent(MutableState responseState, HelpGameViewModel navigator, MutableState selectedIndexState) {
        this.responseState = responseState;
        this.navigator = navigator;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$ListDialog");
        // The state must hold a non-null response, because its data field is read without a check.
        HelpGameResponse response = (HelpGameResponse) this.responseState.getValue();
        List listData = response.data;
        // A null data list becomes EmptyList, so the dialog shows zero rows instead of failing.
        List categories = listData != null ? listData : EmptyList.INSTANCE;
        int count = categories.size();
        CategoryLookupLambda keyFactory = new CategoryLookupLambda(categories);
        CategoryRowContent itemContent = new CategoryRowContent(categories, this.navigator, this.selectedIndexState);
        // A null key means position-based keys, and CategoryLookupLambda fills the next slot of
        // LazyListScope.items.
        scope.items(count, null, keyFactory, new b1.a_2(-1091073711, itemContent, true));
        return Unit.INSTANCE;
    }
}
