/*
 * Runs one of six actions picked by kind, using two captured objects whose types depend on the
 * branch. Despite their names, $viewModel and $item can be a function, a descriptor, a factory or
 * a navigation controller. Kind 4 builds a map of name keys for a descriptor; every other branch
 * makes one or two calls and returns Unit, except the default branch, which returns what
 * SingleInstanceFactory.a returns.
 */
package app.ui;

import app.compose.BasePagingVm;
import com.dravitro.business.activity.selvoto.GameMatchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import web.NavigationHelper;
import web.WebViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.SingleInstanceFactory;

public final class MultiActionDispatcher implements Function0 {
    public final int kind;
    public final Object $viewModel;
    public final Object $item;

    /**
     * The constructor takes the view model first and kind second, a different order from the other
     * dispatchers in this package.
     */
    public MultiActionDispatcher(final Object viewModel, final int kind, final Object item) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final String[] array = (String[])this.$item;
                ((c.l_2)this.$viewModel).a(array);
                return Unit.INSTANCE;
            case 1:
                // A null pageSource is skipped, but the item's f() call below still runs.
                b5.f2_2 pageSource = ((BasePagingVm)this.$viewModel).pageSource;
                if (pageSource != null) {
                    pageSource.c();
                }
                ((c5.a_2)this.$item).f();
                return Unit.INSTANCE;
            case 2:
                final GameMatchItem gameMatchItem = (GameMatchItem)this.$item;
                ((Function1)this.$viewModel).invoke((Object)gameMatchItem.configDetail);
                return Unit.INSTANCE;
            case 3:
                NavigationHelper navigationHelper = NavigationHelper.instance;
                String title = ((WebViewModel)$viewModel).webParam.title;
                final androidx.navigation.NavHostController nav = (androidx.navigation.NavHostController)$item;

                // Looks up a handler by the page title in NavigationHelper.titleEntries. If there
                // is no entry, a toast is shown; otherwise the handler gets the navigation
                // controller.
                final Function1 function1 = (Function1) NavigationHelper.titleEntries.get(title);
                if (function1 == null) {
                    ErrorViews.showToast("请切换网络环境后再尝试");
                } else {
                    function1.invoke(nav);
                }
                return Unit.INSTANCE;
            case 4:
                LinkedHashMap linkedHashMap = new LinkedHashMap();

                final xk.c_2 json = (xk.c_2) $item;
                final boolean lowerCase = json.a.m;
                final uk.e_2 descriptor = (uk.e_2) $viewModel;
                // Lowercasing is on only when the flag json.a.m is set and descriptor.i() equals
                // uk.j_2.b_2.a. Intrinsics.areEqual also treats two nulls as equal.
                final boolean lowercaseNames = lowerCase && Intrinsics.areEqual(descriptor.i(), uk.j_2.b_2.a);

                // Called once with the descriptor and json, before any keys are collected.
                yk.u_2.e(descriptor, json);

                // Walks indexes from 0 to p() minus 1. If p() is 0, the loop does nothing and the
                // empty-map result below is returned.
                for (int count = descriptor.p(), i = 0; i < count; i++) {
                    final Iterator iterator = descriptor.r(i).iterator();
                    // Keeps only the entries of r(i) that are xk.u_2; all other entries are
                    // skipped.
                    final ArrayList arrayList = new ArrayList();

                    while (iterator.hasNext()) {
                        final Object annotation = iterator.next();
                        if (annotation instanceof xk.u_2) {
                            arrayList.add(annotation);
                        }
                    }

                    // A null result from vg.u_2.k0 skips the names step for this index, but the
                    // lowercase step below can still add a key.
                    final xk.u_2 jsonNames = (xk.u_2) vg.u_2.k0(arrayList);
                    if (jsonNames != null) {
                        final String[] strings = jsonNames.names();//字段名称
                        if (strings != null) {
                            // Each name becomes a key for index i. With lowercasing on,
                            // Locale.ROOT is used so the result does not depend on the device
                            // locale: "UserId" always becomes "userid".
                            for (String key : strings) {
                                if (lowercaseNames) {
                                    key = key.toLowerCase(Locale.ROOT);
                                }
                                yk.u_2.a(linkedHashMap, descriptor, key, i);
                            }
                        }
                    }
                    // elementName is non-null only in lowercase mode, so the lowercased q(i) is
                    // added as an extra key only then.
                    String elementName;
                    if (lowercaseNames) {
                        elementName = descriptor.q(i).toLowerCase(Locale.ROOT);
                    } else {
                        elementName = null;
                    }
                    if (elementName != null) {
                        yk.u_2.a(linkedHashMap, descriptor, elementName, i);
                    }
                }
                // An empty map is never returned; vg.x_2.a is returned in its place.
                return linkedHashMap.isEmpty() ? vg.x_2.a : linkedHashMap;

            default:
                // Every kind other than 0 to 4 reaches this line, with $viewModel as the factory
                // and $item as the resolution context.
                return SingleInstanceFactory.a((SingleInstanceFactory)this.$viewModel, (ResolutionContext)this.$item);
        }
    }
}
