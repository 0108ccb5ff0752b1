package app.di.module

// pending: HomeViewVm
// import app.homeview.HomeViewNetwork
// import app.homeview.HomeViewVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {

    // One repository instance is shared, and get() injects it into every HomeViewVm.
    // pending: HomeViewVm
    // single {
    //     HomeViewNetwork.HomeViewRepository()
    // }
    // viewModel {
    //     HomeViewVm(get())
    // }
}
