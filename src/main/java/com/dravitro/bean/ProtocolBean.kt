/*
 * Holds a VirtualProtocol and a name, each with a default value.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProtocolBean(
  val protocol: VirtualProtocol = VirtualProtocol.TRC20,
  val name: String = "",
)
