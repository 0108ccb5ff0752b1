package definitions

import app.main.popHotGame.PopHotGameVm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the hot-game pop-up's view model (appModule keeps it a singleton). */
class PopHotGameDefinition(val kind: Int) : Function2<Scope, ParametersHolder, PopHotGameVm> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PopHotGameVm()
}
