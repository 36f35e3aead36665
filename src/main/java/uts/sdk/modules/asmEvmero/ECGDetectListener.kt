/*
 * Relays each ECG detection callback to options.success, logging the callback's name to the
 * console first. Each of the five events sends a UTSJSONObject with one key named after its
 * argument (ecgDetectInfo, ecgDetectState, ecgDetectResult, ecgData or ecgDiagnosis), so a single
 * handler identifies the event by that key. No event goes to fail, not even state changes, and the
 * listener holds no state between calls.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IECGDetectListener
import com.evmero.protocol.model.datas.EcgDetectInfo
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDetectState
import com.evmero.protocol.model.datas.EcgDiagnosis

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf

class ECGDetectListener(public var options: EvmeroOptions) : IECGDetectListener {
  /**
   * The log line runs before the safe call on success, so it prints even when no callback is set.
   */
  override fun onEcgDetectInfoChange(ecgDetectInfo: EcgDetectInfo) {

    console.log("onEcgDetectInfoChange")

    options.success?.invoke(UTSJSONObject(
      Map<String, Any?>(
        utsArrayOf<UTSArray<Any?>>(
          utsArrayOf<Any?>(
            "ecgDetectInfo",
            ecgDetectInfo
          )
        )
      )
    ))
  }

  override fun onEcgDetectStateChange(ecgDetectState: EcgDetectState) {

    console.log("onEcgDetectStateChange")

    options.success?.invoke(UTSJSONObject(
      Map<String, Any?>(
        utsArrayOf<UTSArray<Any?>>(
          utsArrayOf<Any?>(
            "ecgDetectState",
            ecgDetectState
          )
        )
      )
    ))
  }

  override fun onEcgDetectResultChange(ecgDetectResult: EcgDetectResult) {
    console.log("onEcgDetectResultChange")

    options.success?.invoke(UTSJSONObject(
      Map<String, Any?>(
        utsArrayOf<UTSArray<Any?>>(
          utsArrayOf<Any?>(
            "ecgDetectResult",
            ecgDetectResult
          )
        )
      )
    ))
  }

  /**
   * The IntArray is put into the map without conversion to a UTSArray.
   */
  override fun onEcgADCChange(ecgData: IntArray) {
    console.log("onEcgADCChange")

    options.success?.invoke(UTSJSONObject(
      Map<String, Any?>(
        utsArrayOf<UTSArray<Any?>>(
          utsArrayOf<Any?>(
            "ecgData",
            ecgData
          )
        )
      )
    ))
  }

  override fun onEcgDetectDiagnosisChange(ecgDiagnosis: EcgDiagnosis) {
    console.log("onEcgDetectDiagnosisChange")

    options.success?.invoke(UTSJSONObject(
      Map<String, Any?>(
        utsArrayOf<UTSArray<Any?>>(
          utsArrayOf<Any?>(
            "ecgDiagnosis",
            ecgDiagnosis
          )
        )
      )
    ))
  }
}
