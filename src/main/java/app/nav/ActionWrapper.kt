/*
 * Wraps one of three deferred actions as a zero-argument function, chosen by actionType, and casts
 * target to whatever type that action needs.
 */
package app.nav

import android.content.Context

import f2.c1_2

import java.util.regex.Pattern

import kotlinx.coroutines.cancel

import z4.l_2

class ActionWrapper(val actionType: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionType) {
            0 -> createNavController(target as Context)
            1 -> {
                (target as c1_2).c.cancel(null)
                Unit
            }
            else -> {
                val regex = (target as l_2).c
                // Flag 2 is Pattern.CASE_INSENSITIVE; a null c yields null instead of a Pattern.
                if (regex != null) Pattern.compile(regex, 2) else null
            }
        }
    }
}
