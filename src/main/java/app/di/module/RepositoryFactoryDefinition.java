/*
 * Takes the Koin Scope passed as the receiver, resolves an AwardRemoteSource from it and returns a
 * new ConfirmInfoStepOneUseCase built on that source.
 */
package app.di.module;

import privileges.usecase.ConfirmInfoStepOneUseCase;

import remote.AwardRemoteSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class RepositoryFactoryDefinition implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver must be a Scope or the cast fails; the parameters argument is never read.
        Scope scope = (Scope) receiver;
        return new ConfirmInfoStepOneUseCase((AwardRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(AwardRemoteSource.class), null, null));
    }
}
