/*
 * Holds an edit state (DISABLE, NOT_EDITABLE or EDITABLE) with unread and total counts, all
 * defaulting to zero.
 */
package com.dravitro.business.message

import androidx.compose.runtime.Immutable

@Immutable
class MessageEditState(val state: Int = NOT_EDITABLE, val unread: Int = 0, val total: Int = 0) {
    companion object {
        const val DISABLE = -1
        const val NOT_EDITABLE = 0
        const val EDITABLE = 1
    }
}
