/*
 * Forwards each green light sample array to the success callback in options, wrapped in an object
 * under the field greenLightData.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.ILightDataCallBack
import io.dcloud.uts.UTSJSONObject

//实时数据返回
internal open class LightDataCallBack(options: EvmeroOptions) : ILightDataCallBack {
  open var options: EvmeroOptions = options

  init {
    this.options = options
  }

  override fun onGreenLightDataChange(data: IntArray) {
    options?.success?.invoke(
      object : UTSJSONObject() {
        var greenLightData = data
      }
    )
  }
}
