/*
 * Forwards each blood-pressure reading from the SDK unchanged to options.success, and does nothing
 * when no success callback is set.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IBPDetectDataListener
import com.evmero.protocol.model.datas.BpData

open class BPDetectDataListener(open var options:EvmeroOptions):IBPDetectDataListener {

    override
    fun onDataChange(bpData: BpData) {
        options.success?.invoke(bpData)
    }

}
