/*
 * Registers one shared HomeViewRepository with Koin and a HomeViewVm view-model that receives it
 * through get().
 */
package app.di.module

import app.homeview.HomeViewNetwork
import app.home.HomeViewVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {

    single {
        HomeViewNetwork.HomeViewRepository()
    }
    viewModel {
        HomeViewVm(get())
    }
}
