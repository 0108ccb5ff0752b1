package com.dravitro.bean

/**
 * The answer of configuration/updateApp: whether a newer version exists, its name and download
 * link, whether it is forced (forceUpdate 1) and its kind (updateType 1 = prompt again).
 */
data class NewVersionInfo(
    @JvmField val isNewVersion: Boolean = false,
    @JvmField val versionName: String = "",
    @JvmField val downloadUrl: String = "",
    @JvmField val updateContent: String = "",
    @JvmField val forceUpdate: Int = 0,
    @JvmField val updateType: Int = 0,
) {
    val hasNewVersion: Boolean get() = isNewVersion
    val needUpdate: Boolean get() = isNewVersion
}
