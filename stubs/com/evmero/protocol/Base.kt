// Stand-in for the watch maker's SDK (com.evmero.protocol) and the watch behind it, a device that is not
// here: only the members that the plug-in uses.
package com.evmero.protocol.listener.base

import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.inuker.bluetooth.library.model.BleGattProfile

abstract class IABleConnectStatusListener {
	abstract fun onConnectStatusChanged(mac: String, status: Int)
}

interface IBleWriteResponse : BleWriteResponse

interface IConnectResponse {
	fun connectState(code: Int, profile: BleGattProfile, isoadModel: Boolean)
}

interface INotifyResponse {
	fun notifyState(state: Int)
}
