/*
 * LazyColumn content block for the activity page: each invocation adds, in this order, a header
 * from the title state, a sticky tab header, an HTML block when the HTML text is non-empty, the
 * page body and a section title item. The items are built from lambdas that capture shared
 * MutableState objects, so the loading state given to both the sticky header and the page body is
 * one object read by both.
 */
package selvoto;

import android.content.Context;

import com.dravitro.business.activity.selvoto.OperationPageConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

public final class ListScreenContent implements Function1 {
    public final SelvoToViewModel $callback;
    public final Context $context;
    public final int $fromResId;
    public final MutableState $listState;
    public final MutableState $loadingState;
    public final List $matches;
    public final androidx.navigation.NavHostController $navigator;
    public final OperationPageConfig $page;
    public final MutableState $pageState;
    public final lannefen.LanneFenVm $presenter;
    public final MutableState $stateType;
    public final MutableState $value;

    /**
     * Fields do not follow argument order: the fourth MutableState holds the HTML text and the
     * last one becomes $pageState.
     */
    public ListScreenContent(OperationPageConfig operationPageConfig, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableStateValue, lannefen.LanneFenVm lanneFenVm, androidx.navigation.NavHostController navController, Context context, List list, SelvoToViewModel selvoToViewModel, int i, MutableState mutableState24) {
        this.$page = operationPageConfig;
        this.$stateType = mutableState2;
        this.$loadingState = mutableState22;
        this.$listState = mutableState23;
        this.$value = mutableStateValue;
        this.$presenter = lanneFenVm;
        this.$navigator = navController;
        this.$context = context;
        this.$matches = list;
        this.$callback = selvoToViewModel;
        this.$fromResId = i;
        this.$pageState = mutableState24;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        z.z_2 lazyListScope = (z.z_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        MutableState titleState = this.$stateType;
        z.z_2.f(lazyListScope, null, null, new b1.a_2(2041157506, new SelvoToContentUIKt.ActivityInfoHeader(titleState), true), 3);
        MutableState loadingState = this.$loadingState;
        MutableState listState = this.$listState;
        lazyListScope.d(null, null, new b1.a_2(-1260385825, new SelvoToContentUIKt.TabStickyHeader(loadingState, listState), true));
        MutableState mutableStateValue = this.$value;
        // The HTML state must hold a non-null String; an empty string leaves the HTML item out
        // entirely.
        String str = (String) mutableStateValue.getValue();
        if (str.length() > 0) {
            z.z_2.f(lazyListScope, null, null, new b1.a_2(-485106873, new SelvoToContentUIKt.HTMLContentItem(mutableStateValue), true), 3);
        }
        lannefen.LanneFenVm presenter = this.$presenter;
        androidx.navigation.NavHostController navigator = this.$navigator;
        SelvoToViewModel callback = this.$callback;
        int updateMessage = this.$fromResId;
        MutableState pageState = this.$pageState;
        OperationPageConfig page = this.$page;
        Context context = this.$context;
        List matches = this.$matches;
        // Only the page body receives the presenter, navigator, context, match list and view
        // model; every other item gets just states or the title.
        z.z_2.f(lazyListScope, null, null, new b1.a_2(829785067, new SelvoToContentUIKt.PageContentItem(page, presenter, navigator, context, matches, callback, updateMessage, loadingState, pageState), true), 3);
        // A null page or null title gives an empty title, which is also passed as the item's first
        // argument where every other item passes null.
        String name = page != null ? page.title : null;
        if (name == null) {
            name = "";
        }
        SelvoToContentUIKt.SectionTitleItem sectionTitle = new SelvoToContentUIKt.SectionTitleItem(name);
        z.z_2.f(lazyListScope, name, null, new b1.a_2(-2126689974, sectionTitle, true), 2);
        return Unit.INSTANCE;
    }
}
