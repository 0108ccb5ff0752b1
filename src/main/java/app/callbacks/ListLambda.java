/*
 * One-argument callback that dispatches on its tag over four unrelated targets: filling a lazy
 * grid with the bank card view model's card types, cancelling a request holder when a throwable
 * arrives, and copying a new password or a mobile number into the matching view model state. The
 * tag given at construction fixes both the argument type and the target type, and any tag above 2
 * takes the mobile number branch.
 */
package app.callbacks;

import com.dravitro.bean.CardType;

import java.util.List;

import app.bankcard.BankCardViewModel;
import app.cashout.LazyGridContentScope;
import app.lambda.ComposableBlock;
import app.nav.ItemKeyLambda;
import app.network2.RequestHolder;
import password.ModifyPasswordVm;
import app.findpwd.FindPwdVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListLambda implements Function1 {
    private final int tag;
    private final Object target;

    public ListLambda(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 0: {
                LazyGridContentScope grid = (LazyGridContentScope)value;
                Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");
                BankCardViewModel vm = (BankCardViewModel)this.target;
                List<CardType> cardTypes = vm.cardTypes;
                int cardTypeSize = cardTypes.size();
                // One grid item per card type; the key lambda and the row content both read the
                // same list, so count, keys and rows line up by index.
                grid.items(
                        cardTypeSize,
                        null,
                        null,
                        new ItemKeyLambda(1, cardTypes),
                        new ComposableBlock(
                                1229287273,
                                new CardTypeRowContent(cardTypes, 0, vm),
                                true
                        )
                );
                return Unit.INSTANCE;
            }
            case 1: {
                // The throwable is not inspected; every one delivered here cancels the holder.
                Throwable ex = (Throwable)value;
                ((RequestHolder)this.target).cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                String newPassword = (String)value;
                Intrinsics.checkNotNullParameter(newPassword, "it");
                ((ModifyPasswordVm)this.target).password.setValue(newPassword);
                return Unit.INSTANCE;
            }
            default: {
                String mobile = (String)value;
                Intrinsics.checkNotNullParameter(mobile, "it");
                ((FindPwdVm)this.target).mobileNumber.setValue(mobile);
                return Unit.INSTANCE;
            }
        }
    }
}
