package app.callbacks;

import app.deposit.order.DepositOrderVm;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import web.NavigationHelper;
import kotlin.Unit;
import androidx.navigation.NavController;

/**
 * repository holds the clickable text, and analytics holds the deposit order whose url is opened.
 */
public final class UrlLookupHandler implements Function1 {
    public final NavController navigator;
    public final AnnotatedString repository;
    public final DepositOrderVm analytics;

    public UrlLookupHandler(AnnotatedString annotatedString, NavController navController, DepositOrderVm depositOrderVm) {
        this.repository = annotatedString;
        this.navigator = navController;
        this.analytics = depositOrderVm;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is a character offset. Start and end are both that offset.
        int n = (Integer)object;
        // Only react when the clicked offset carries a "URL" annotation
        if (CollectionsKt.firstOrNull(this.repository.getStringAnnotations("URL", n, n)) != null) {
            NavigationHelper navigationHelper = NavigationHelper.INSTANCE;
            NavController navController = this.navigator;
            // The opened URL comes from the order, not from the annotation's content.
            String string = this.analytics.getOrder().getUrl();
            navigationHelper.openDepositGuide(string, navController);
        }
        return Unit.INSTANCE;
    }
}
