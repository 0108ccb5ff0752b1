/*
 * Defines the Koin app module by applying AppConfigLambda(2) to the module's definition scope.
 */
package di

import app.setup.AppConfigLambda
import org.koin.dsl.module

object AppModules {
    val appModule = module { AppConfigLambda(2).invoke(this) }
}
