/*
 * Forwards each detection update to success as a UTSJSONObject with a single key,
 * temptureDetectData, holding the reading.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.ITemptureDetectDataListener
import com.evmero.protocol.model.datas.TemptureDetectData

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

open class TemptureDetectDataListener(options:EvmeroOptions): ITemptureDetectDataListener {
  open var options:EvmeroOptions = options
  
  override fun onDataChange(temptureDetectData:TemptureDetectData){
    // If success is null, the update is dropped.
    options.success?.invoke(UTSJSONObject(map = Map(utsArrayOf(utsArrayOf<Any>("temptureDetectData", temptureDetectData)))))
  }
}
