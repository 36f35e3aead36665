/*
 * Receives SpO2 history from the device library: progress and completion are only logged, and each
 * history record is forwarded to the success callback in options. The options property is declared
 * directly in the constructor.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.ISpo2hOriginDataListener
import com.evmero.protocol.model.datas.Spo2hOriginData
import io.dcloud.uts.console

/**
 * SPO2H 历史数据回调监听
 */
internal open class Spo2hOriginDataListener(open var options: EvmeroOptions) : ISpo2hOriginDataListener {

    /**
     * 读取进度
     */
    override fun onReadOriginProgress(progress: Float) {
        console.log("onReadOriginProgress:$progress")
    }

    /**
     * 读取进度
     */
    override fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int) {
        console.log("onReadOriginProgressDetail:allPackage=$allPackage,currentPackage=$currentPackage")
    }

    /**
     * 历史数据回调
     */
    override fun onSpo2hOriginListener(sportOriginData: Spo2hOriginData) {
        // Each history record is logged in its string form and reaches success.
        console.log("Spo2hOriginData:$sportOriginData")
        // The record is passed unwrapped, unlike Spo2hDataListener, which places its record under
        // the key spo2HData.
        options.success?.invoke(sportOriginData)
    }

    /**
     * 读取结束
     */
    override fun onReadOriginComplete() {
        console.log("onReadOriginComplete")
    }
}
