/*
 * Pairs an AudienceScope owner with a Compose-observable selected index that starts at 0.
 */
package app.data

import androidx.compose.runtime.mutableStateOf

class PageState(
    val owner: AudienceScope
) {

    val selectedIndex = mutableStateOf(0)
}
