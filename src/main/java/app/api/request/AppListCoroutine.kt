/*
 * Stores the resumed result, sets the top bit of label and passes this object to api.appList,
 * wrapping any value that is not COROUTINE_SUSPENDED in Result.success.
 */
package app.api.request

class AppListCoroutine(val api: AvenueApi, completion: ah.d_2?) : ah.d_2(completion) {

    var result: Any? = null
    var label = 0

    override fun s(result: Any?): Any? {
        this.result = result
        // Sets only the sign bit: a label of 0 becomes Int.MIN_VALUE, while the lower bits stay as
        // they were.
        label = label or Int.MIN_VALUE
        val v = api.appList(this)
        return if (v === zg.a_2.COROUTINE_SUSPENDED)
            v
        else Result.success(v)
    }

}
