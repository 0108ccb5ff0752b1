/*
 * Takes the Koin Scope passed as the receiver, resolves an AwardRemoteSource from it and returns a
 * new JoinActivityUseCase built on that source.
 */
package app.di.module;

import privileges.usecase.JoinActivityUseCase;

import remote.AwardRemoteSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class GatewayFactoryDefinition implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver must be a Scope; the parameters argument is unused.
        Scope scope = (Scope) receiver;
        return new JoinActivityUseCase((AwardRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AwardRemoteSource.class), null, null));
    }
}
