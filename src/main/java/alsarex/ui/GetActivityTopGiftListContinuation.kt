/*
 * Top-gift fetch on a Hashing receiver, always for activity id 0, with the result widened to
 * Result<Any>.
 */
package alsarex.ui

import unnamed.Hashing

suspend fun Hashing.getActivityTopGiftList(): Result<Any> {
   return getActivityTopGiftListCoroutine(0);
}
