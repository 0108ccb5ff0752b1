package app.di.module

import app.main.popHotGame.PopHotGameVm
import app.share.ShareViewModel
import app.ui.lambdas.VipDetailsViewModel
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
 * Shared view models (VIP details, hot-game pop-up, share) and the listing and task helpers: the
 * definitions of di.AppModules.appModule (app/setup/AppConfigLambda kind 2) in Koin's DSL. The
 * hot-game pop-up and the share dialog keep one instance each.
 */
val viewModelModule = module {
    single { PopHotGameVm() }
    single { ShareViewModel() }
    // A new one each lookup, as AppConfigLambda's factory.
    factory { VipDetailsViewModel() }
    // pending: AppModules
    // includes(di.AppModules.appModule)
}
