/*
 * One Function2 that plays three unrelated roles, chosen by kind. Kind 0 resolves an
 * AwardRemoteSource from a Koin Scope and builds a GetBalanceUseCase. Kind 1 maps an (index,
 * ChatMsgItem) pair to the item's id. Any other kind returns a new KoinFragmentFactory and ignores
 * both arguments.
 */
package app.di.module;

import com.dravitro.business.sport.chat.bean.ChatMsgItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.fragment.android.KoinFragmentFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import privileges.usecase.GetBalanceUseCase;

import remote.AwardRemoteSource;

public final class MultiDefinition implements Function2 {
    /**
     * Fixed when the object is built; every value except 0 and 1 takes the default branch.
     */
    public final int kind;

    public MultiDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Only kind 0 reads the first argument, which must then be a Scope; kind 1 reads
                // only the second.
                Scope scope = (Scope) first;
                return new GetBalanceUseCase((AwardRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AwardRemoteSource.class), null, null));
            case 1:
                // (index, item) -> item's key
                ChatMsgItem chatMsgItem = (ChatMsgItem) second;
                return chatMsgItem.getId();
            default:
                return new KoinFragmentFactory();
        }
    }
}
