/*
 * Logs the status code of each write command and does nothing else with it.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.base.IBleWriteResponse

import io.dcloud.uts.console

open class WriteResponse: IBleWriteResponse {
  override fun onResponse(code:Int){
    console.log("write cmd status:", code)
  }
}
