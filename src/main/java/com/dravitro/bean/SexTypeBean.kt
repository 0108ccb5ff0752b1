package com.dravitro.bean

/** A sex the member can pick: its code (1 male, 2 female, as MemberInfo.sex) and its label. */
data class SexTypeBean(val code: Int, val label: String) {
    val name: String get() = label
}
