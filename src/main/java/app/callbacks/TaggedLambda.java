package app.callbacks;

import android.text.TextUtils;

import com.dravitro.business.sport.api.cr.BettingOrder;

import app.filter.FilterPair;
import app.filter.model.FilterKey;
import app.filter.model.FilterSpec;
import login.LoginAuthViewModel;
import app.match.FilterMatcher;
import app.network2.CoroutineLauncher;
import app.runtime.MutableState2;
import app.serial.SerialBuilder;
import app.serial.SerialDescriptorHolder;
import app.size.SizeUtil;
import app.supplement.SupplementData;
import app.text.TextValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import transfer.SetAutoTransferEnableAction;
import transfer.TransferVm;

public final class TaggedLambda implements Function1 {
    private final int tag;
    private final Object first;
    /**
     * Meaning of first and second depends on the tag, as each branch casts them differently.
     */
    private final Object second;

    public TaggedLambda(Object first, int tag, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for tag 3: the state goes to first and the view model to second.
     */
    public TaggedLambda(LoginAuthViewModel vm, MutableState2 state) {
        this.tag = 3;
        this.second = vm;
        this.first = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 0: {
                boolean b = (boolean)(Boolean)value;
                Boolean checked = true;
                MutableState2 state = (MutableState2)this.first;
                // The state is set to true whatever value was requested, before any request
                // starts.
                state.setValue(checked);
                // The callback built on the same state is handed to the launched action.
                InputCallbackAction callback = new InputCallbackAction(2, state);
                TransferVm vm = (TransferVm)this.second;
                // A coroutine starts only when the requested value differs from
                // canStartTransfer(); e.g. requesting true while it already returns true launches
                // nothing.
                if (vm.canStartTransfer() != b) {
                    CoroutineLauncher.launch(
                            androidx.lifecycle.p0_2.a(vm),
                            null,
                            null,
                            new SetAutoTransferEnableAction(b, vm, callback, null),
                            3
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int i = (int)(Integer)value;
                BettingOrder order = (BettingOrder)this.first;
                // A null order skips applyInput, but the follow-up always runs.
                if (order != null) {
                    order.applyInput(i);
                }
                ((Function0)this.second).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                FilterPair.Entry entry = (FilterPair.Entry)value;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                FilterKey key = entry.key;
                // Both the ids must be equal and the matcher must accept the entry's key against
                // the spec; only the entry's key is consulted.
                return Intrinsics.areEqual(
                        key.id, ((FilterKey)this.first).id
                ) && FilterMatcher.matches(key, (FilterSpec)this.second);
            }
            case 3: {
                SupplementData data = (SupplementData)value;
                Intrinsics.checkNotNullParameter(data, "newText");
                TextValue text = data.value;
                // Text with any non-digit is dropped and neither state changes, so the field keeps
                // its last value; TextUtils.isDigitsOnly returns true for an empty string, so
                // empty text is accepted.
                if (TextUtils.isDigitsOnly(text.text)) {
                    String str = text.text;
                    // E.g. "12345678" becomes "123456"; both the account input and the state
                    // receive the shortened text.
                    if (str.length() > 6) {
                        str = str.substring(0, 6);
                        Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                    }
                    ((LoginAuthViewModel)this.second).accountInput.setValue(str);
                    ((MutableState2)this.first)
                            .setValue(
                                    new SupplementData(
                                            str,
                                            SizeUtil.packSize(str.length(), str.length()),
                                            4
                                    )
                            );
                }
                return Unit.INSTANCE;
            }
            default: {
                SerialBuilder out = (SerialBuilder)value;
                Intrinsics.checkNotNullParameter(out, "$this$buildSerialDescriptor");
                // Elements are added in order, key then value, each using its holder's descriptor.
                SerialBuilder.element(out, "key", ((SerialDescriptorHolder)this.first).descriptor());
                SerialBuilder.element(out, "value", ((SerialDescriptorHolder)this.second).descriptor());
                return Unit.INSTANCE;
            }
        }
    }
}
