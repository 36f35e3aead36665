/*
 * Carries a device id and name, both required, with optional success, fail and complete callbacks
 * that each take an untyped result. The id and name have no defaults, so every caller must supply
 * both.
 */
package uts.sdk.modules.asmEvmero

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EvmeroConnectOptions(
  `id`:String,
  `name`:String,
  /** 回调函数，接口调用成功的回调函数 */
  `success`: ((res: Any) -> Unit)? = null,
  /** 回调函数，接口调用失败的回调函数 */
  `fail`: ((res: Any) -> Unit)? = null,
  /** 回调函数，接口调用结束的回调函数 */
  `complete`: ((res: Any) -> Unit)? = null
): UTSObject() {
  @JsonNotNull
  open var `id`:String = id
  
  @JsonNotNull
  open var `name`:String = name
  
  /** 回调函数，接口调用成功的回调函数 */
  open var `success`:((res: Any) -> Unit)? = success
    get() = field
    set(value) {
      // Each accessor only reads or writes the backing field, with no checks, so assigning null
      // clears that callback.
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
