package app.intro;

import java.util.List;

import b1.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import app.lazy.state.z_2;

/**
 * Builds one LazyRow item per list element. PlayerItemKeyLambda supplies the keys and
 * PlayerIntroItem draws each item with the shared state.
 */
public final class LazyRowContent implements Function1 {
    public final List list;
    public final MutableState state;

    public LazyRowContent(List list, MutableState state) {
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        z_2 LazyRow = (z_2) scope;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        List list = this.list;
        // The size is read once, so the list should not change while the row is composed.
        int size = list.size();
        OfficialSponsorScreenKt.PlayerItemKeyLambda playerItemKeyLambda = new OfficialSponsorScreenKt.PlayerItemKeyLambda(list);
        OfficialSponsorScreenKt.PlayerIntroItem playerIntroItem = new OfficialSponsorScreenKt.PlayerIntroItem(list, list, this.state);
        LazyRow.c(size, null, playerItemKeyLambda, new a_2(-1091073711, playerIntroItem, true));
        return Unit.INSTANCE;
    }
}
