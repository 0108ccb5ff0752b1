/*
 * Fetches member grade settings, decodes them into MemberGradeConfigListResponse, and rebuilds the
 * benefit flags of upInfo for the member's current level. The outer coroutine sends the request
 * through an inner HttpRequestBlock run by ek.g_2.f, reads the wf.c_2 body as text and parses it
 * with moshi. It then finds the grade whose name matches "VIP" plus upInfo.vipLevel and turns four
 * of that grade's numeric fields into true/false entries. Both classes advance label from 0 to 1
 * around one suspending call.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.MemberGradeConfigListResponse
import kotlin.reflect.typeOf

class MemberGradeConfigCoroutine(
    val source: app.network.ApiClient,
    val converter: ff.b_2,
    val email: String,
    val body: Any?,
    completion: yg.d_2<Any?>?,
): ah.j_2(2, completion), kotlin.jvm.functions.Function2<ek.h0_2, yg.d_2<Unit>, Any?> {
    var label = 0

    override fun invoke(p1: ek.h0_2, p2: yg.d_2<Unit>): Any? {
        return (n(p1, p2) as MemberGradeConfigCoroutine).s(Unit)
    }

    override fun n(value: Any?, completion: yg.d_2<*>?): yg.d_2<Unit> {
        return MemberGradeConfigCoroutine(
            source,
            converter,
            email,
            body,
            completion as yg.d_2<Any?>?
        ) as yg.d_2<Unit>
    }

    override fun s(result: Any?): Any? {
        var response = result
        val COROUTINE_SUSPENDED: Any = zg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ug.o_2.b(response)
                val headerMap = vg.f0_2.y(source)
                val dispatcher = lk.b_2.c
                val block = HttpRequestBlock(converter, email, body, headerMap, null, email)
                label = 1
                // Returns COROUTINE_SUSPENDED to the caller when the inner call suspends; the
                // later resume enters the label 1 branch.
                response = ek.g_2.f(dispatcher, block, this)
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ug.o_2.b(response)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val body = ResponseBodyReader.invoke(response as wf.c_2) as String
        var responseObj: MemberGradeConfigListResponse? = moshi.a(MemberGradeConfigListResponse::class.java).a(body)
        if (responseObj == null) {
            // When parsing yields null, a default object from the no-argument constructor is used,
            // so the steps below always have a response to work on.
            responseObj = MemberGradeConfigListResponse::class.java.getDeclaredConstructor().newInstance()
        }
        val upInfo = responseObj.upInfo
        val vipGradeInfoList = responseObj.memberGradeConfigList
        // Only the first grade accepted by bk.t_2.s is used; for vipLevel 3 the name checked
        // against is "VIP3".
        val vipInfo = vipGradeInfoList.find { bk.t_2.s(it.gradeName, "VIP${upInfo.vipLevel}") }

        val rightList = upInfo.benefits
        // The benefits list is emptied first, so entries never pile up across calls; with no
        // matching grade it stays empty.
        rightList.clear()
        if (vipInfo != null) {
            // Each flag is true only when its field is above zero; for example minScore 0 yields
            // false for the first entry and maxScore 50 yields true for the second.
            rightList.add(Pair("每周红包", vipInfo.minScore > 0))
            rightList.add(Pair("晋级红包", vipInfo.maxScore > 0))
            rightList.add(Pair("高额返水", vipInfo.discount > 0))
            rightList.add(Pair("生日礼金", vipInfo.bonusRate > 0))
        }
         return responseObj
    }
    /**
     * Sends the request built from url, body and headerMap and hands the raw response back
     * unchanged.
     */
    class HttpRequestBlock(
        val converter: ff.b_2,
        val url: String,
        val body: Any?,
        val headerMap: Map<String, String>,
        completion: yg.d_2<Any?>?,
        val apiName: String,
    ): ah.j_2(2, completion), kotlin.jvm.functions.Function2<ek.h0_2, yg.d_2<Unit>, Any?> {
        var label = 0
        override fun invoke(p1: ek.h0_2, p2: yg.d_2<Unit>): Any? {
            return (n(p1, p2) as HttpRequestBlock).s(Unit)
        }

        override fun n(value: Any?, completion: yg.d_2<*>?): yg.d_2<Unit> {
            return HttpRequestBlock(converter, url, body, headerMap, completion as yg.d_2<Any?>?, apiName) as yg.d_2<Unit>
        }

        override fun s(result: Any?): Any? {
            var response = result
            val COROUTINE_SUSPENDED: Any = zg.a_2.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    val httpRequestBuilder = n2.b0_2.c(response)
                    uf.e_2.a(httpRequestBuilder, url)
                    zf.q0_2.d(httpRequestBuilder, zf.e_2.a_2.a)
                    (body as? cg.d_2)?.let {
                        // A cg.d_2 body is set directly with b(null); any other body, null
                        // included, goes through the run block with a typeOf<Any>() type.
                        httpRequestBuilder.d = it
                        httpRequestBuilder.b(null)
                    } ?: run {
                        httpRequestBuilder.d = body
                        // The body type is optional: a failed type lookup leaves it null
                        val bodyType = try {
                            typeOf<Any>()
                        } catch (_: Throwable) {
                            null
                        }
                        f4.b_2.d(Any::class, bodyType, httpRequestBuilder)
                    }
                    headerMap.forEach { (key, value) ->
                        httpRequestBuilder.c.c(key, value)
                    }
                    // Attaches an ApiRequestHolder for apiName under the retry key before wf.j_2
                    // runs the call.
                    httpRequestBuilder.f.f(RetryDomainTags.retryStateKey, ApiRequestHolder(apiName))
                    httpRequestBuilder.c(zf.r0_2.c)

                    val callExecutor = wf.j_2(httpRequestBuilder, converter)
                    label = 1
                    response = callExecutor.b(this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> ug.o_2.b(response)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return response
        }
    }
}
