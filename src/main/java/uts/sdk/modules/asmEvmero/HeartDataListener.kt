/*
 * Passes each heart data change straight to the success callback in options, unwrapped; if success
 * is null, the change is dropped.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IHeartDataListener
import com.evmero.protocol.model.datas.HeartData

//动态心率数据回调监听
internal open class HeartDataListener(options: EvmeroOptions) : IHeartDataListener {
  open var options : EvmeroOptions = options
  
	init {
		this.options = options
	}

  override fun onDataChange(heart: HeartData) {
    options?.success?.invoke(
      heart
    )
  }
}
