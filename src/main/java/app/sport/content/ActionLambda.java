/*
 * Eight one-argument callbacks share this class, chosen by kind: forwarding a Boolean, storing an
 * ID number, filling lazy grids of deposit type options and virtual-wallet protocols, filling the
 * withdraw account list, sending a venue selector intent, applying a chosen sex type, and
 * declaring three serial descriptor elements. Each branch casts receiver and the argument to the
 * types it expects, so kind, receiver and argument must agree.
 */
package app.sport.content;

import app.cashout.n0_2;

import app.callbacks.AccountIndexCallback;
import app.callbacks.AccountItemContent;
import app.callbacks.AmountChipContent;
import app.callbacks.ListIndexLambda;
import app.callbacks.NullValueLambda;
import app.callbacks.ProtocolItemContent;
import app.callbacks.ProtocolItemLambda;
import app.callbacks.ProtocolKeyLambda;

import app.compose.content.PersonalInfoVm;

import app.deposit.DepositVm;

import app.ui.bonus.PrivilegesVM;

import app.wallet.virtual.AddVirtualVm;

import com.dravitro.bean.SexTypeBean;

import d1.s_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import privileges.PrivilegesAction;

import kotlin.Unit;

import withdraw.ui.WithdrawAccountViewModel;

import wk.e2_2;

import app.lazy.state.z_2;

public final class ActionLambda implements Function1 {

    public final int kind;
    public final Object receiver;

    public ActionLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                final Boolean bl = (Boolean) o;
                // Unboxing here makes a null argument fail before it reaches the wrapped function.
                bl.booleanValue();
                ((Function1) receiver).invoke(bl);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) o;
                Intrinsics.checkNotNullParameter(str, "it");
                ((AddCommonVm) receiver).idNumber.setValue(str);
                return Unit.INSTANCE;
            }
            case 2: {
                n0_2 LazyVerticalGrid = (n0_2) o;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                DepositVm vm = (DepositVm) receiver;
                // The options list is read from typeOptions when the grid body runs, and the size,
                // the keys and the chip content all refer to that one list.
                List df = (List) vm.typeOptions.getValue();
                int size = df.size();
                ListIndexLambda keyFn = new ListIndexLambda(NullValueLambda.INSTANCE, df);
                AmountChipContent content = new AmountChipContent(df, vm);
                LazyVerticalGrid.g(size, null, null, keyFn, new b1.a_2(699646206, content, true));
                return Unit.INSTANCE;
            }
            case 3: {
                n0_2 LazyVerticalGrid = (n0_2) o;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                AddVirtualVm vm = (AddVirtualVm) receiver;
                // Follows the same pattern as the deposit grid, with keys produced by
                // ProtocolKeyLambda over the protocol list.
                List df = (List) vm.protocols.getValue();
                int size = df.size();
                ProtocolItemLambda keyFn = new ProtocolItemLambda(ProtocolKeyLambda.INSTANCE, df);
                ProtocolItemContent content = new ProtocolItemContent(df, vm);
                LazyVerticalGrid.g(size, null, null, keyFn, new b1.a_2(699646206, content, true));
                return Unit.INSTANCE;
            }
            case 4: {
                z_2 LazyColumn = (z_2) o;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$WithdrawAccountListDialog");
                WithdrawAccountViewModel vm = (WithdrawAccountViewModel) receiver;
                s_2 df = vm.accountList;
                // The account list is taken straight from the view model field, so the rows show
                // its contents at the moment this body runs.
                int size = df.size();
                AccountIndexCallback keyFn = new AccountIndexCallback(df);
                AccountItemContent content = new AccountItemContent(df, vm);
                LazyColumn.c(size, null, keyFn, new b1.a_2(-1091073711, content, true));
                return Unit.INSTANCE;
            }
            case 5: {
                final boolean bl = (boolean) (Boolean) o;
                // The boolean is wrapped in an UpdateVenueSelectorExpanded intent, so the view
                // model changes only through handleIntent.
                PrivilegesAction.UpdateVenueSelectorExpanded intent = new PrivilegesAction.UpdateVenueSelectorExpanded(bl);
                ((PrivilegesVM) receiver).handleIntent(intent);
                return Unit.INSTANCE;
            }
            case 6: {
                int n0 = (int) (Integer) o;
                PersonalInfoVm perinfoVm = (PersonalInfoVm) receiver;
                // The index comes from the caller and must lie inside sexTypes; a value outside
                // that range throws.
                SexTypeBean bean = (SexTypeBean) perinfoVm.sexTypes.get(n0);
                Integer sexType = bean.type;
                perinfoVm.sex.setValue(sexType);
                Boolean bl = Boolean.FALSE;
                // On every pick, saving is set to false and uploading to true, even when the same
                // sex is chosen again.
                perinfoVm.saving.setValue(bl);
                bl = Boolean.TRUE;
                perinfoVm.uploading.setValue(bl);
                return Unit.INSTANCE;
            }
            default: {
                uk.a_2 builder = (uk.a_2) o;
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                e2_2 serializer = (e2_2) receiver;
                // The element names and their order fix the descriptor indexes, first at 0, second
                // at 1 and third at 2, and each takes the descriptor of the matching component
                // serializer.
                uk.a_2.a(builder, "first", serializer.a.a());
                uk.a_2.a(builder, "second", serializer.b_4.a());
                uk.a_2.a(builder, "third", serializer.c.a());
                return Unit.INSTANCE;
            }
        }
    }
}
