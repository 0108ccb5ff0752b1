package definitions

import app.share.ShareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the share dialog's view model (appModule keeps it a singleton). */
class ShareDefinition(val kind: Int) : Function2<Scope, ParametersHolder, ShareViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ShareViewModel()
}
