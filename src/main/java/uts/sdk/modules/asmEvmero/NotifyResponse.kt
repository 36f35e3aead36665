/*
 * Reports the notify state from the device library to the connect options: success receives an
 * empty object, and fail receives the raw state under notifyState so the caller can inspect it.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.base.INotifyResponse
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal open class NotifyResponse(option1: EvmeroConnectOptions) : INotifyResponse {

  open var option: EvmeroConnectOptions = option1

  init {
    this.option = option1
  }

  override fun notifyState(state: Int) {
    console.log("notify");

    // Only state 0 reaches success. Any other state reaches fail.
    if (state == 0) {
      console.log("监听成功-可进行其他操作");
      option?.success?.invoke(UTSJSONObject())
    } else {
      console.log("监听失败，重新连接");
      option?.fail?.invoke(object : UTSJSONObject() {
        var notifyState: Int = state
      })
    }
  }
}
