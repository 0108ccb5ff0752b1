package app.util2

import app.api.request.VipApiService

// DataUtils' page-activity calls, kept apart so the file helpers build before VipApiService does.
suspend fun DataUtils.fetch(first: Int, second: Int): Result<Any?> =
    VipApiService.fetch(first, second)

suspend fun DataUtils.fetchById(id: Int): Result<Any?> =
    VipApiService.fetchById(id)

suspend fun DataUtils.submit(first: Int, second: Int): Result<Any?> =
    VipApiService.submit(first, second)
