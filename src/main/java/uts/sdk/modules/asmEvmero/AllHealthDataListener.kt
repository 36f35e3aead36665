/*
 * Handles the SDK's bulk health-data read. It forwards only sleep data, passing each SleepData to
 * options.success, while half-hour and five-minute origin data are only logged. The completion and
 * progress callbacks do nothing, so the caller gets no signal when reading ends.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IAllHealthDataListener
import com.evmero.protocol.model.datas.OriginData
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.evmero.protocol.model.datas.SleepData
import io.dcloud.uts.console

open class AllHealthDataListener(open var options:EvmeroOptions):IAllHealthDataListener {

    override
    fun onOringinHalfHourDataChange(originHalfHourData: OriginHalfHourData) {
        console.log("onOringinHalfHourDataChange", originHalfHourData)
    }

    override
    fun onOringinFiveMinuteDataChange(originData: OriginData) {
        console.log("onOringinFiveMinuteDataChange", originData)
    }

    override
    fun onSleepDataChange(day: String, sleepData: SleepData) {
        // The day argument is dropped, so the receiver sees only the SleepData.
        options.success?.invoke(sleepData)
    }

    override
    fun onReadOriginComplete() {}

    override
    fun onReadSleepComplete() {}

    override
    fun onProgress(progress: Float) {}

}
