/*
 * Builds a LazyColumn's content: one item for each entry in the AccountListVm's accounts list.
 * Each item is rendered by AccountItemContent, which gets the list and both view models. An
 * ItemKeyLambda over the same list is passed after a null as the lookup arguments to items.
 */
package app.callbacks;

import accountlist.AccountListVm;
import app.auth.BindOrAuthPhoneViewModel;
import b1.ComposableLambdaImpl;
import d1.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import kotlin.Unit;
import app.lazy.state.LazyListScope;

public final class LazyColumnBuilder implements Function1 {
    public final BindOrAuthPhoneViewModel dataSource;
    public final AccountListVm sections;

    /**
     * The AccountListVm comes first in the constructor, although the field order lists the phone
     * view model first.
     */
    public LazyColumnBuilder(AccountListVm accountListVm, BindOrAuthPhoneViewModel bindOrAuthPhoneViewModel) {
        this.sections = accountListVm;
        this.dataSource = bindOrAuthPhoneViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope lazyListScope = (LazyListScope)object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        AccountListVm accountListVm = this.sections;
        SnapshotStateList accounts = accountListVm.accounts;
        // The count comes from the snapshot list when this block runs, while both lambdas keep a
        // reference to the list itself.
        int n = accounts.size();
        AccountListScreenKt.ItemKeyLambda itemKeyLambda = new AccountListScreenKt.ItemKeyLambda(accounts);
        AccountListScreenKt.AccountItemContent accountItemContent = new AccountListScreenKt.AccountItemContent(accounts, accountListVm, this.dataSource);
        lazyListScope.items(n, null, itemKeyLambda, new ComposableLambdaImpl(-1091073711, accountItemContent, true));
        return Unit.INSTANCE;
    }
}
