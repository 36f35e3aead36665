/*
 * Forwards blood-component detection events to the callbacks in EvmeroOptions: progress,
 * completion and stop go to success, and failure goes to fail. Each payload is a UTSJSONObject
 * with one property named after the event (detecting, complete, stop or error), so a single
 * success handler can tell the events apart by which property is present. The listener keeps no
 * state, and a null callback makes the safe call drop the event.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IBloodComponentDetectListener
import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.model.enums.EBloodComponentDetectState

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class BloodComponentDetectListener(public var options: EvmeroOptions) : IBloodComponentDetectListener {
  override fun onDetectComplete(bloodComponent: BloodComponent) {
    options.success?.invoke(object : UTSJSONObject() {
      var complete: UTSJSONObject = UTSJSONObject(
        Map<String, Any?>(
          utsArrayOf<UTSArray<Any?>>(
            utsArrayOf<Any?>(
              "bloodComponent",
              bloodComponent
            )
          )
        )
      )
    })
  }

  override fun onDetectStop() {
    options.success?.invoke(object : UTSJSONObject() {
      var stop: Boolean = true
    })
  }

  override fun onDetecting(
    progress: Int,
    bloodComponent: BloodComponent
  ) {
    // Both progress and bloodComponent are nested inside detecting rather than set on the outer
    // object.
    options.success?.invoke(object : UTSJSONObject() {
      var detecting: UTSJSONObject = UTSJSONObject(
        Map<String, Any?>(
          utsArrayOf<UTSArray<Any?>>(
            utsArrayOf<Any?>(
              "progress",
              progress
            ),
            utsArrayOf<Any?>(
              "bloodComponent",
              bloodComponent
            )
          )
        )
      )
    })
  }

  override fun onDetectFailed(errorState: EBloodComponentDetectState) {
    options.fail?.invoke(object : UTSJSONObject() {
      var error: UTSJSONObject = UTSJSONObject(
        Map<String, Any?>(
          utsArrayOf<UTSArray<Any?>>(
            utsArrayOf<Any?>(
              "errorState",
              errorState
            )
          )
        )
      )
    })
  }
}
