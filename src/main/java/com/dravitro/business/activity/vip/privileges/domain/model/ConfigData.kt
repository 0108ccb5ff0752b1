/*
 * Holds an activity switch, a title and an optional list of rules, with rules defaulting to null.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigData(
    val activitySwitch: Long,
    val activityTitle: String,
    val rules: List<ConfigRule>? = null
)
