/*
 * Passes the SDK's blood-glucose detection callbacks on to the UTS side by wrapping each event in
 * a UTSJSONObject and giving it to options.success, if that callback is set. Errors arrive as an
 * errorData object with opt and status, progress updates as detectData with progress, bloodGlucose
 * and riskLevel, and the end of detection as an object whose stop field is true. All three shapes
 * reach the same success callback, so the receiver must tell them apart by which field is present.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel
import com.evmero.protocol.model.enums.EBloodGlucoseStatus
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

open class AbsBloodGlucoseChangeListener(open var options:EvmeroOptions):com.evmero.protocol.listener.data.AbsBloodGlucoseChangeListener() {
    override fun onDetectError(opt: Int, status: EBloodGlucoseStatus) {

        // Errors also go through success; there is no separate failure callback.
        options.success?.invoke(object : UTSJSONObject() {
            var errorData = UTSJSONObject(
                Map(
                    utsArrayOf(
                        utsArrayOf(
                            "opt",
                            opt
                        ),
                        utsArrayOf(
                            "status",
                            status
                        )
                    )
                )
            )
        })
    }

    override fun onBloodGlucoseDetect(
        progress: Int,
        bloodGlucose: Float,
        riskLevel: EBloodGlucoseRiskLevel
    ) {
        options.success?.invoke(object : UTSJSONObject() {
            var detectData = UTSJSONObject(
                Map(
                    utsArrayOf(
                        utsArrayOf(
                            "progress",
                            progress
                        ),
                        utsArrayOf(
                            "bloodGlucose",
                            bloodGlucose
                        ),
                        utsArrayOf(
                            "riskLevel",
                            riskLevel
                        )
                    )
                )
            )
        })
    }

    override fun onBloodGlucoseStopDetect() {
        options.success?.invoke(object : UTSJSONObject() {
            var stop = true
        })
    }

}
