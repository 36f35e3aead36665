package uts.sdk.modules.asmEvmero

import io.dcloud.uts.UTSObject

/**
 * Unlike the other options, success receives a typed EvmeroDevice rather than Any, once for each
 * device found during a scan.
 */
open class EvmeroScanOptions(
  /** 回调函数，接口调用成功的回调函数 */
  `success`: ((device: EvmeroDevice) -> Unit)? = null,
  /** 回调函数，接口调用失败的回调函数 */
  `fail`: ((res: Any) -> Unit)? = null,
  /** 回调函数，接口调用结束的回调函数 */
  `complete`: ((res: Any) -> Unit)? = null
): UTSObject() {
  /** 回调函数，接口调用成功的回调函数 */
  open var `success`:((device: EvmeroDevice) -> Unit)? = success
    get() = field
    set(value) {
      field = value
    }
  
  /** 回调函数，接口调用失败的回调函数 */
  open var `fail`:((res: Any) -> Unit)? = fail
    get() = field
    set(value) {
      field = value
    }
  
  /** 回调函数，接口调用结束的回调函数 */
  open var `complete`:((res: Any) -> Unit)? = complete
    get() = field
    set(value) {
      field = value
    }
}
