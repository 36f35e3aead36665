/*
 * Flattens a device info update into a plain object with the keys deviceNumber, deviceVersion and
 * deviceTestVersion and hands it to the success callback in options.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IPwdDataListener
import com.evmero.protocol.model.datas.PwdData
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

//密钥信息
internal open class PwdDataListener(options: EvmeroOptions) : IPwdDataListener {

  open var options: EvmeroOptions = options
  
	init {
		this.options = options
	}

  override fun onPwdDataChange(pwdData: PwdData) {
   
    val deviceNumber = pwdData.deviceNumber
    val deviceVersion: String = pwdData.deviceVersion
    val deviceTestVersion: String = pwdData.deviceTestVersion

    // The map is built from key/value pairs, so each inner array must hold the key first and the
    // value second.
    options?.success?.invoke(
      UTSJSONObject(
        Map<String, Any?>(
          utsArrayOf(
            utsArrayOf("deviceNumber", deviceNumber),
            utsArrayOf("deviceVersion", deviceVersion),
            utsArrayOf("deviceTestVersion", deviceTestVersion)
          )
        )
      )
    )
  }
}
