/*
 * Forwards body-component detection events to the callbacks in EvmeroOptions: progress, result and
 * stop go to success, and failure goes to fail. The progress and stop events wrap their data in an
 * object with a detecting or stop property. The result and the failure state instead sit directly
 * as top-level bodyComponent and detectState keys.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IBodyComponentDetectListener
import com.evmero.protocol.model.datas.BodyComponent
import com.evmero.protocol.model.enums.DetectState

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class BodyComponentDetectListener(public var options: EvmeroOptions) : IBodyComponentDetectListener {
  /**
   * leadState is passed on unchanged as the Int it arrives as, next to progress, under detecting.
   */
  override fun onDetecting(
    progress: Int,
    leadState: Int
  ) {
    options.success?.invoke(object : UTSJSONObject() {
      var detecting: UTSJSONObject = UTSJSONObject(
        Map<String, Any?>(
          utsArrayOf<UTSArray<Any?>>(
            utsArrayOf<Any?>(
              "progress",
              progress
            ),
            utsArrayOf<Any?>(
              "leadState",
              leadState
            )
          )
        )
      )
    })
  }

  override fun onDetectSuccess(bodyComponent: BodyComponent) {
    options.success?.invoke(UTSJSONObject(
      Map<String, Any?>(
        utsArrayOf<UTSArray<Any?>>(
          utsArrayOf<Any?>(
            "bodyComponent",
            bodyComponent
          )
        )
      )
    ))
  }

  override fun onDetectFailed(detectState: DetectState) {
    options.fail?.invoke(UTSJSONObject(
      Map<String, Any?>(
        utsArrayOf<UTSArray<Any?>>(
          utsArrayOf<Any?>(
            "detectState",
            detectState
          )
        )
      )
    ))
  }

  override fun onDetectStop() {
    options.success?.invoke(object : UTSJSONObject() {
      var stop: Boolean = true
    })
  }
}
