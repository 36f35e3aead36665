/*
 * Logs each connection-status change reported by the device SDK: the MAC and raw status every
 * time, plus a readable label for 16 (connected) or 32 (disconnected); other codes get no label.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.base.IABleConnectStatusListener
import io.dcloud.uts.console

open class ABleConnectStatusListener : IABleConnectStatusListener() {
    public override fun onConnectStatusChanged(mac: String, status: Int) {
        console.log(mac, status)
        // 16 = connected, 32 = disconnected
        when(status){
            16 -> console.log("STATUS_CONNECTED")
            32 -> console.log("STATUS_DISCONNECTED")
        }
    }
}
