package app.dalneza

import app.api.request.GameApi

/** Loads the hot live list into the view model and ends its loading state. */
class DalneZaListRequest(private val viewModel: DalneZaListViewModel) {

    suspend operator fun invoke() {
        GameApi.queryDalneZaList(3, 1, null, null)
            .onSuccess { response ->
                viewModel.dalneZaList.clear()
                viewModel.dalneZaList.addAll(response.data.orEmpty())

                viewModel.isLoading.value = false
            }
            .onFailure {
                // Loading ends on failure too, so a failed request never leaves the indicator
                // showing.
                viewModel.isLoading.value = false
            }
    }
}
