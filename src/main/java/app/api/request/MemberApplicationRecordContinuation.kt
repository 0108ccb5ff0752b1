/*
 * Calls getMemberApplicationRecord on the receiver with a fixed argument of 0.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi

suspend fun TalroVoTaskApi.MemberApplicationRecordContinuation(): Result<Any?> =
    getMemberApplicationRecord(0)
