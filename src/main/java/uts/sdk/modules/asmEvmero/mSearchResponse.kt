/*
 * Adapts the Bluetooth library's search callbacks to EvmeroScanOptions. Each found device becomes
 * an EvmeroDevice passed to success, while start, stop and cancel are only logged.
 */
package uts.sdk.modules.asmEvmero

import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse

import io.dcloud.uts.console

open class mSearchResponse(option1:EvmeroScanOptions):SearchResponse {
  open var scanOption:EvmeroScanOptions = option1
  
  override fun onSearchStarted(){
    console.log("Evmero Search start.")
  }

  override fun onDeviceFounded(device:SearchResult){
    // 发现
    console.log("Evmero device founded")
    console.log(device.getName(), device.getAddress(), device.rssi)

    // This local has the same name as the SearchResult parameter and shadows it from here on. The
    // device address becomes id.
    var device: EvmeroDevice = EvmeroDevice(
      name=device.getName(),
      id=device.getAddress(),
      rssi=device.rssi
    )
    
    // This runs once per found device. Neither fail nor complete is invoked by this class.
    scanOption.success?.invoke(device)
  }

  override fun onSearchStopped(){
    console.log("Evmero Search stoped.")
  }

  override fun onSearchCanceled(){
    console.log("Evmero Search canceled.")
  }
}
