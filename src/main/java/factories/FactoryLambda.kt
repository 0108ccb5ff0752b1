package factories

import app.task.Processor
import data.details.DetailsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the VIP details data source: a new DetailsRepositoryImpl each lookup. */
class FactoryLambda(val kind: Int) : Function2<Scope, ParametersHolder, Processor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Processor = DetailsRepositoryImpl()
}
