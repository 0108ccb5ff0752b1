package app.di.module

import org.koin.dsl.module

// The modules MyApp starts beside appModule; their definitions are the project's own module bodies.

/** VIP privileges: the member-grade repository and its mapper, the use cases and PrivilegesVM. */
val localDataModule = module {
    // pending: ModuleInitializer
    // app.ui.ModuleInitializer(1).invoke(this)
}

/** The first-recharge pop-up's view model. */
val networkModule = module {
    // pending: FirstRechargePopViewModel
    // viewModel { FirstRechargePopViewModel() }
}

/** Shared view models (VIP details, hot-game pop-up, share) and the listing and task helpers. */
val viewModelModule = module {
    // pending: AppModules
    // includes(di.AppModules.appModule)
    // The hot-game pop-up's view model, one for the app (Singleton, as AppConfigLambda(2) declares it).
    single { app.main.popHotGame.PopHotGameVm() }
}
