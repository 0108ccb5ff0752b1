/*
 * Offers a coil NetworkFetcher factory for Uri data through coil's service-loader target. It
 * passes LazyInstanceFactory(2) as the factory's first argument and reports priority 2.
 */
package app.network.okhttp

import app.compose.LazyInstanceFactory
import coil3.Uri
import coil3.fetch.Fetcher
import coil3.network.NetworkFetcher
import coil3.util.FetcherServiceLoaderTarget
import kotlin.reflect.KClass

class CallFactoryFetcherFactory : FetcherServiceLoaderTarget<Uri> {

    override fun factory(): Fetcher.Factory<Uri> {
        return NetworkFetcher.Factory(LazyInstanceFactory(2))
    }

    override fun type(): KClass<Uri> = Uri::class

    override fun priority(): Int = 2
}
