/*
 * One-argument callback that routes by tag to one of six actions on its target: storing a card
 * number, a custom start date, a flag or a new password into state, filling a lazy column from a
 * successful paging result, or cancelling a request handle once its engine job ends. The argument
 * type depends on the tag, and any tag above 4 falls through to the password branch.
 */
package app.callbacks;

import app.bankcard.BankCardViewModel;
import app.categorychips.DateFilter;
import app.findpwd.FindPwdVm;
import app.award.AwardListItemLambda;
import app.award.ClickLambda;
import app.lambda.ComposableBlock;
import app.lazy.state.LazyColumnScope;
import app.league.LeagueDefaults;
import app.league.LeagueListSingletons;
import app.log.AppLogs;
import app.network2.RequestEngine;
import app.network2.RequestHandle;
import app.runtime.MutableState2;
import app.sport.api.CoroutineHelpers;
import app.ui.SimpleDate;
import app.loading.FlagState;
import app.util2.PagingResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MultiLambda implements Function1 {
    private final int tag;
    private final Object target;

    public MultiLambda(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 0: {
                String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                ((BankCardViewModel)this.target).cardNumber.setValue(text);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyColumnScope out = (LazyColumnScope)value;
                Intrinsics.checkNotNullParameter(out, "$this$LazyColumn");
                PagingResult.Success state = (PagingResult.Success)this.target;
                List items = (List)state.data;
                // The item count is read once from the paging data, and the click and content
                // lambdas index into that same list, so both must see the same list size.
                int size = items.size();
                out.items(
                        size,
                        null,
                        new ClickLambda(LeagueDefaults.DEFAULT_KIND, 1, items),
                        new ComposableBlock(-632812321, new AwardListItemLambda(1, items), true)
                );
                // A single extra item built from the shared spacer lambda is appended after all
                // the list rows.
                LazyColumnScope.item(
                        out,
                        null,
                        null,
                        LeagueListSingletons.spacerItemLambda,
                        3
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable)value;
                RequestHandle handle = (RequestEngine)this.target;
                // The message tells the two outcomes apart, e.g. "failed with error: ..." for a
                // non-null throwable and "completed" for null.
                AppLogs.logger
                        .log(
                                "Cancelling request because engine Job "
                                        + (error != null
                                                ? "failed with error: " + error
                                                : "completed")
                        );
                // A non-null error cancels the handle with a message and the cause, so the failure
                // is carried along; null means the engine job completed and a plain cancel is
                // used.
                if (error != null) {
                    CoroutineHelpers.cancelWithMessage(handle, "Engine failed", error);
                } else {
                    handle.cancel();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SimpleDate it = (SimpleDate)value;
                Intrinsics.checkNotNullParameter(it, "it");
                ((DateFilter)this.target).setCustomStartDate(it);
                return Unit.INSTANCE;
            }
            case 4: {
                FlagState it = (FlagState)value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the flag read from the incoming state is stored, not the FlagState object
                // itself.
                var flag = it.flag();
                ((MutableState2)this.target).setValue(flag);
                return Unit.INSTANCE;
            }
            default: {
                String password = (String)value;
                Intrinsics.checkNotNullParameter(password, "it");
                ((FindPwdVm)this.target).newPassword.setValue(password);
                return Unit.INSTANCE;
            }
        }
    }
}
