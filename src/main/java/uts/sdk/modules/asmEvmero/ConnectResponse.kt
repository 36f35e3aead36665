package uts.sdk.modules.asmEvmero

import com.inuker.bluetooth.library.model.BleGattProfile
import com.evmero.protocol.listener.base.IConnectResponse

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

class ConnectResponse(option1: EvmeroConnectOptions): IConnectResponse {
  public var option: EvmeroConnectOptions = option1

  override fun connectState(code : Int, profile : BleGattProfile, isoadModel :Boolean) {

    console.log(code, isoadModel)

    // Code 0 counts as connected and is only logged; any other code is failed and reaches fail.
    if (code == 0) {

      console.log("连接成功")
      console.log("是否是固件升级模式=" + isoadModel)

    } else {
      console.log("连接失败")
      option.fail?.invoke(object : UTSJSONObject() {
        var connectState: Int = code
      })
    }
  }
}
