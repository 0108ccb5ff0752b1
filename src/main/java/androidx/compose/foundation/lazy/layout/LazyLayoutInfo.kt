/*
 * Declares an interface with four numeric getters, an index lookup that takes a scope, and a
 * collection-info getter.
 */
package androidx.compose.foundation.lazy.layout

import collection.ItemCollectionInfo

interface d1_2 {
    fun a(): Int

    fun b(): Float

    fun c(): Int

    fun d(): Float

    fun e(index: Int, scope: h1_2): Any?

    fun f(): ItemCollectionInfo
}
