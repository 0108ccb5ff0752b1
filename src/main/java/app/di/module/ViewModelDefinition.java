/*
 * Builds a PrivilegesVM by resolving its five use cases from the Koin Scope passed as the
 * receiver. Each use case is looked up by class with no qualifier and no parameters, and this
 * package has a definition that builds each of those use cases.
 */
package app.di.module;

import app.ui.bonus.PrivilegesVM;

import privileges.usecase.CheckBonusEligibilityUseCase;
import privileges.usecase.ConfirmInfoStepOneUseCase;
import privileges.usecase.GetBalanceUseCase;
import privileges.usecase.GetPrivilegesUseCase;
import privileges.usecase.JoinActivityUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ViewModelDefinition implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The lookups run left to right; if any of the five types has no binding in the scope,
        // Koin throws before the view model is constructed.
        return new PrivilegesVM((GetPrivilegesUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetPrivilegesUseCase.class), null, null), (CheckBonusEligibilityUseCase) scope.get(Reflection.getOrCreateKotlinClass(CheckBonusEligibilityUseCase.class), null, null), (ConfirmInfoStepOneUseCase) scope.get(Reflection.getOrCreateKotlinClass(ConfirmInfoStepOneUseCase.class), null, null), (JoinActivityUseCase) scope.get(Reflection.getOrCreateKotlinClass(JoinActivityUseCase.class), null, null), (GetBalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetBalanceUseCase.class), null, null));
    }
}
