package app.di.module

import org.koin.dsl.module

// The modules MyApp starts beside appModule; their definitions are the project's own module bodies.

/** VIP privileges: the member-grade repository and its mapper, the use cases and PrivilegesVM. */
val localDataModule = module {
    app.ui.ModuleInitializer(1).invoke(this)
}

/**
 * The first-recharge pop-up's view model: it is the share dialog's (app/deposit2 shows
 * ShareDialog with it), ShareViewModel, defined once in [viewModelModule].
 */
val networkModule = module {
}

/**
 * Shared view models (VIP details, hot-game pop-up, share) and the task helper: the definitions of
 * di.AppModules.appModule (app/setup/AppConfigLambda kind 2). The hot-game pop-up and the share
 * dialog keep one instance each.
 */
val viewModelModule = module {
    includes(di.AppModules.appModule)
}
