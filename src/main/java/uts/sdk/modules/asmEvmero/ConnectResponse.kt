package uts.sdk.modules.asmEvmero

import com.inuker.bluetooth.library.model.BleGattProfile
import com.evmero.protocol.listener.base.IConnectResponse

import io.dcloud.uts.console

class ConnectResponse(option1: EvmeroConnectOptions): IConnectResponse {
  public var option: EvmeroConnectOptions = option1

  override fun connectState(code : Int, profile : BleGattProfile, isoadModel :Boolean) {

    console.log(code, isoadModel)

    // Code 0 counts as connected and any other code as failed. Both outcomes are only logged.
    if (code == 0) {

      console.log("连接成功")
      console.log("是否是固件升级模式=" + isoadModel)

    } else {
      console.log("连接失败")
    }
  }
}
