/*
 * One-argument callback chosen by kind, with target and the argument cast in each branch. One kind
 * hands account types back through a saved-state handle. Others set the deposit account, fill the
 * league row, pass an email value to an optional callback, or accept only alphanumeric login
 * input. The last builds a content transform from the number 300 and the captured easing. Target
 * and argument types must match the kind, or the casts fail.
 */
package app.callbacks;

import app.deposit.DepositVm;
import app.home2.SportHomeVm;
import login.LoginVm;
import app.sport.api.SportSettings;
import app.sport.gamelist.ItemClickLambda;
import app.sport.gamelist.LeagueItemContent;
import app.sport.gamelist.NullResultLambda;
import app.wallet.AccountTypeViewModel;
import com.dravitro.bean.VenueLaunch;
import com.dravitro.business.sport.bean.FilterLeagueBean;
import com.dravitro.business.wallet.account.AccountType;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedConsumer implements Function1 {
    public final int kind;
    public final Object target;

    public ScopedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                AccountTypeViewModel vm = (AccountTypeViewModel) target;
                androidx.lifecycle.f0_2 scope = (androidx.lifecycle.f0_2) value;
                Intrinsics.checkNotNullParameter(scope, "$this$goBackWithParams1");
                // Every key of the balance map is written under the same SUCCESS key, in EnumMap
                // order, which is the declaration order of AccountType.
                Set result = ((EnumMap) vm.balanceMap.getValue()).keySet();
                Intrinsics.checkNotNullExpressionValue(result, "<get-keys>(...)");
                for (final AccountType keySet : (Set<AccountType>) result) {
                    scope.d("SUCCESS", keySet.getKey());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final DepositVm vm = (DepositVm) target;
                String param0 = (String) value;
                Intrinsics.checkNotNullParameter(param0, "it");
                vm.setAccount(param0);
                return Unit.INSTANCE;
            }
            case 2: {
                SportHomeVm vm = (SportHomeVm) target;
                z.z_2 lazy = (z.z_2) value;
                Intrinsics.checkNotNullParameter(lazy, "$this$LazyRow");
                // Both the venue launch data and its filter league list must be non-null, or
                // checkNotNull throws before any item is added.
                VenueLaunch venueLaunch = SportSettings.INSTANCE.getVenueLaunch();
                Intrinsics.checkNotNull(venueLaunch);
                List<FilterLeagueBean> filterLeagueList = venueLaunch.filterLeagueList;
                Intrinsics.checkNotNull(filterLeagueList);
                int size = filterLeagueList.size();
                NullResultLambda key = NullResultLambda.NOOP;
                ItemClickLambda itemEvent = new ItemClickLambda(key, filterLeagueList);
                LeagueItemContent leagueItemContent = new LeagueItemContent(filterLeagueList, vm);
                // The row gets one item per league: an empty list adds none, and three leagues add
                // three. Each item uses an ItemClickLambda built from NullResultLambda.NOOP and
                // the list, with LeagueItemContent wrapped in b1.a_2.
                lazy.c(size, null, itemEvent, new b1.a_2(-632812321, leagueItemContent, true));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 callback = (Function1) target;
                k1.f0_2 emailBase = (k1.f0_2) value;
                Intrinsics.checkNotNullParameter(emailBase, "it");
                // The target callback may be null, in which case the value is dropped.
                if (callback != null) {
                    callback.invoke(emailBase);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LoginVm vm = (LoginVm) target;
                String str = (String) value;
                Intrinsics.checkNotNullParameter(str, "it");
                // Only letters and digits are accepted as account input
                Pattern pattern = Pattern.compile("^[a-zA-Z0-9]*$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // Input that does not match is ignored, not trimmed: "ab1" updates the account,
                // while "ab 1" keeps the previous value. The empty string matches, so it clears
                // the account.
                if ((pattern.matcher(str).matches())) {
                    vm.account.setValue(str);
                }
                return Unit.INSTANCE;
            }
            default: {
                s.w_2 easing = (s.w_2) target;
                r.q_2 contentTransform = (r.q_2) value;
                Intrinsics.checkNotNullParameter(contentTransform, "$this$composable");
                // This branch returns the built transform; every other kind returns Unit.
                return contentTransform.a(0, s.m_2.d(300, 0, easing, 2), r.s_2.f);
            }
        }
    }
}
