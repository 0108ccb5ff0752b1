package definitions

import app.ui.lambdas.VipDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the VIP details tab's view model: a new one each lookup. */
class VipDetailsDefinition : Function2<Scope, ParametersHolder, VipDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VipDetailsViewModel()
}
