/*
 * Holds an optional watchDataDay value and three optional callbacks that take an untyped result.
 * Both temperature listeners deliver their data through success.
 */
package uts.sdk.modules.asmEvmero

import io.dcloud.uts.UTSObject

open class EvmeroOptions(
  `watchDataDay`:Int? = null,
  /** 回调函数，接口调用成功的回调函数 */
  `success`: ((res: Any) -> Unit)? = null,
  /** 回调函数，接口调用失败的回调函数 */
  `fail`: ((res: Any) -> Unit)? = null,
  /** 回调函数，接口调用结束的回调函数 */
  `complete`: ((res: Any) -> Unit)? = null
): UTSObject() {
  /**
   * Starts as null, and like the callbacks its accessors store whatever value they are given.
   */
  open var `watchDataDay`:Int? = watchDataDay
    get() = field
    set(value) {
      field = value
    }
  
  /** 回调函数，接口调用成功的回调函数 */
  open var `success`:((res: Any) -> Unit)? = success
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
