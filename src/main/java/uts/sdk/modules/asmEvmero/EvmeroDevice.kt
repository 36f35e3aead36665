/*
 * Holds one found device's name, id and rssi, all required and non-null.
 */
package uts.sdk.modules.asmEvmero

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EvmeroDevice(
  `name`:String,
  `id`:String,
  `rssi`:Number
): UTSObject() {
  @JsonNotNull
  open var `name`:String = name
  
  @JsonNotNull
  open var `id`:String = id
  
  @JsonNotNull
  open var `rssi`:Number = rssi
}
