/*
 * Sends each blood oxygen update to the success callback in options as an object holding the
 * record under the single key spo2HData.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.ISpo2hDataListener
import com.evmero.protocol.model.datas.Spo2hData
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

//血氧数据回调监听
internal open class Spo2hDataListener(options: EvmeroOptions) : ISpo2hDataListener {
  open var options: EvmeroOptions = options

	init {
		this.options = options
	}

  override fun onSpO2HADataChange(spo2HData: Spo2hData){
    options?.success?.invoke(
      UTSJSONObject(
        Map<String, Any?>(utsArrayOf(utsArrayOf("spo2HData", spo2HData)))
      )
    )
  }
}
