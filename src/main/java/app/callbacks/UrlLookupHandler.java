/*
 * Click handler for annotated text. Given a character offset, it looks for a URL annotation there.
 * If it finds one, it opens the deposit guide through NavigationHelper with the order's url.
 */
package app.callbacks;

import app.deposit.order.DepositOrderVm;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import web.NavigationHelper;
import kotlin.Unit;
import androidx.navigation.NavController;

/**
 * annotatedString holds the clickable text, and depositOrderVm holds the deposit order whose url is opened.
 */
public final class UrlLookupHandler implements Function1 {
    public final NavController navController;
    public final AnnotatedString annotatedString;
    public final DepositOrderVm depositOrderVm;

    public UrlLookupHandler(AnnotatedString annotatedString, NavController navController, DepositOrderVm depositOrderVm) {
        this.annotatedString = annotatedString;
        this.navController = navController;
        this.depositOrderVm = depositOrderVm;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is unboxed as an Integer offset. Querying the range from n to n finds
        // annotations that cover that single position.
        int n = (Integer)object;
        // Only react when the clicked offset carries a "URL" annotation
        if (CollectionsKt.firstOrNull(this.annotatedString.getStringAnnotations("URL", n, n)) != null) {
            NavigationHelper navigationHelper = NavigationHelper.INSTANCE;
            NavController navController = this.navController;
            // The annotation's own value is never read. The url comes from the view model's order,
            // read at click time.
            String string = this.depositOrderVm.getOrder().getUrl();
            navigationHelper.openDepositGuide(string, navController);
        }
        return Unit.INSTANCE;
    }
}
